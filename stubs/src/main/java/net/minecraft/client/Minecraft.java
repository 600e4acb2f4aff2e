// Game stand-in.
package net.minecraft.client;

import java.awt.image.BufferedImage;
import java.util.*;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options f_91066_ = new Options();
    public final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> renderers = new HashMap<>();
    public final List<IGuiOverlay> overlays = new ArrayList<>();
    public Screen f_91080_;
    public static Minecraft m_91087_() { return INSTANCE; }

    public void renderOverlays(BufferedImage frame) {
        GuiGraphics graphics = new GuiGraphics(frame);
        for (IGuiOverlay overlay : overlays) {
            // Passes a null gui and the frame's pixel size, where the game passes its gui and
            // scaled size.
            overlay.render(null, graphics, 0.0F, frame.getWidth(), frame.getHeight());
        }
    }
}
