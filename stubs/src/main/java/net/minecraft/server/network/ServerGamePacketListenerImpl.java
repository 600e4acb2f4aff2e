// Game stand-in.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public record ServerGamePacketListenerImpl(ServerPlayer player) {
    /**
     * Moves the player directly; the game also sends the client a teleport packet.
     */
    public void m_9774_(double x, double y, double z, float yRot, float xRot) {
        player.setPos(x, y, z);
        player.setRot(yRot, xRot);
    }
}
