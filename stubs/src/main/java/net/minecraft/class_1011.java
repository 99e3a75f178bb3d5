// Stand-in: the game's image.
package net.minecraft;

import java.awt.image.*;

public record class_1011(BufferedImage image) {}
