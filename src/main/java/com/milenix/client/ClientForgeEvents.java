/*
 * Client handlers keyed on the ClientHidingState flag. While the flag is set, every movement input
 * update has all five boolean fields and both float fields of Input cleared, and the hand render
 * is cancelled. Logging out resets the flag.
 */
package com.milenix.client;

import net.minecraft.client.player.Input;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Client-side gameplay guards: cancel movement input and hide the hand while hiding. */
@Mod.EventBusSubscriber(modid = "lockers", value = Dist.CLIENT)
public final class ClientForgeEvents {
    private ClientForgeEvents() {
    }

    @SubscribeEvent
    public static void onMovementInput(MovementInputUpdateEvent event) {
        if (!ClientHidingState.hidden) {
            return;
        }
        // Clearing every flag and both float values leaves nothing for this update to act on, so
        // the player stays put.
        Input input = event.getInput();
        input.f_108568_ = false;
        input.f_108569_ = false;
        input.f_108570_ = false;
        input.f_108571_ = false;
        input.f_108572_ = false;
        input.f_108567_ = 0.0F;
        input.f_108566_ = 0.0F;
    }

    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent event) {
        // Cancelling the event stops the first-person hand from being drawn over the locker
        // interior overlay.
        if (ClientHidingState.hidden) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onLogout(ClientPlayerNetworkEvent.LoggingOut event) {
        // The flag is reset so a stale true value does not carry into the next session.
        ClientHidingState.hidden = false;
    }
}
