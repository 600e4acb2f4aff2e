// Game stand-in.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;

public record GuiGraphics(BufferedImage image) {
    /**
     * Reversed corners draw nothing here; the game's fill draws the same rectangle either way.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        int alpha = argb >>> 24;
        for (int y = Math.max(0, y1); y < Math.min(image.getHeight(), y2); y++) {
            for (int x = Math.max(0, x1); x < Math.min(image.getWidth(), x2); x++) {
                int under = image.getRGB(x, y);
                int out = 0;
                for (int shift = 0; shift < 24; shift += 8) {
                    int blended = ((argb >> shift & 255) * alpha + (under >> shift & 255) * (255 - alpha)) / 255;
                    out |= blended << shift;
                }
                image.setRGB(x, y, out);
            }
        }
    }
}
