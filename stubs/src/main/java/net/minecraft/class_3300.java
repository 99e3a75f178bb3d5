// Stand-in for the game's resource manager; nothing here reads through it.
package net.minecraft;

public interface class_3300 {
}
