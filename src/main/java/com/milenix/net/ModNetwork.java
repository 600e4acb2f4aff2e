/*
 * Sets up a Forge network channel carrying one server-to-client message: a single boolean telling
 * the client whether hiding is on. The server calls sendHidden for one player. The packet is
 * written as one boolean, read back on the client, and the handler stores it in
 * ClientHidingState.hidden. register must run before any send.
 */
package com.milenix.net;

import com.milenix.client.ClientHidingState;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ModNetwork {
    private static final String PROTOCOL = "1";
    /**
     * Both sides must report protocol "1", or the channel is refused on connection.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("lockers", "main"),
            () -> PROTOCOL,
            PROTOCOL::equals,
            PROTOCOL::equals
    );

    private ModNetwork() {
    }

    public static void register() {
        // Id 0 identifies this message on the wire, and the direction limits it to
        // server-to-client.
        CHANNEL.registerMessage(0, HidePacket.class, HidePacket::encode, HidePacket::decode, HidePacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }

    public static void sendHidden(ServerPlayer player, boolean hidden) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new HidePacket(hidden));
    }

    public record HidePacket(boolean hidden) {
        public static void encode(HidePacket msg, FriendlyByteBuf buf) {
            buf.writeBoolean(msg.hidden);
        }

        public static HidePacket decode(FriendlyByteBuf buf) {
            return new HidePacket(buf.readBoolean());
        }

        public static void handle(HidePacket msg, Supplier<NetworkEvent.Context> ctx) {
            // enqueueWork runs the write on the client's main thread rather than the network
            // thread.
            ctx.get().enqueueWork(() -> ClientHidingState.hidden = msg.hidden);
            // Marks the packet handled so Forge does not treat it as unhandled.
            ctx.get().setPacketHandled(true);
        }
    }
}
