/*
 * Registers LockerRenderer for the locker block entity and an overlay placed above all others,
 * using the mod event bus and only on the client. The overlay reads ClientHidingState. When the
 * player is hidden and the lambda's view and screen checks pass, it paints the screen nearly
 * opaque except for five horizontal slits near the upper middle.
 */
package com.milenix.client;

import com.milenix.ModRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Client-only registrations: block entity renderer, screen-darkening overlay. */
@Mod.EventBusSubscriber(modid = "lockers", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientSetup {
    private ClientSetup() {
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ModRegistry.LOCKER_BE.get(), LockerRenderer::new);
    }

    @SubscribeEvent
    public static void registerOverlays(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("locker_hiding", (gui, graphics, partialTick, width, height) -> {
            if (!ClientHidingState.hidden) {
                return;
            }
            Minecraft mc = Minecraft.m_91087_();
            // The overlay is drawn only when the m_92176_ result passes m_90612_ and f_91080_ is
            // null; otherwise nothing is painted even while hidden.
            if (mc.f_91066_.m_92176_().m_90612_() && mc.f_91080_ == null) {
                drawLockerInterior(graphics, width, height);
            }
        });
    }

    /**
     * A first-person "inside the locker" view: nearly opaque dark fill, light showing only
     * through the five slits of the door.
     */
    private static void drawLockerInterior(GuiGraphics g, int w, int h) {
        int dark = 0xF0050505;
        // Slit height scales with the screen but is at least 2 pixels, and the bars between slits
        // are twice as tall. For example, h=1080 gives slit=9, bar=18 and zone=5*9+4*18=117, so
        // y0=388-58=330 and y1=447; w=1920 gives xl=537 and xr=1382.
        int slit = Math.max(2, h / 110);
        int bar = slit * 2;
        int slits = 5;
        int zone = slits * slit + (slits - 1) * bar;
        int y0 = (int) (h * 0.36) - zone / 2;
        int y1 = y0 + zone;
        int xl = (int) (w * 0.28);
        int xr = (int) (w * 0.72);

        // Four fills frame the slit zone, leaving only the rectangle from xl to xr and y0 to y1
        // uncovered.
        g.m_280509_(0, 0, w, y0, dark);       // above the slits
        g.m_280509_(0, y1, w, h, dark);       // below them
        g.m_280509_(0, y0, xl, y1, dark);     // left of them
        g.m_280509_(xr, y0, w, y1, dark);     // right of them

        // This loop fills the four bars between the five slits. Bar i starts after i+1 slits and i
        // bars, so with slit=9 and bar=18 the first bar spans y0+9 to y0+27.
        for (int i = 0; i < slits - 1; i++) {
            int top = y0 + (i + 1) * slit + i * bar;
            g.m_280509_(xl, top, xr, top + bar, dark);
        }
    }
}
