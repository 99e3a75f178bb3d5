/*
 * Lets callers flag a player entry so that its local skin reloads.
 */
package meow.feline.selfskin;

public interface SelfskinPlayerListEntry {
    void selfskin$setNeedsUpdating();
}
