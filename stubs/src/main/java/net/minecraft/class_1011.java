// Stand-in for the game's native image.
package net.minecraft;

import java.awt.image.BufferedImage;

public record class_1011(BufferedImage image) {
    public String toString() { return image.getWidth() + "x" + image.getHeight(); }
}
