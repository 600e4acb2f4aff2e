// Game stand-in.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final MinecraftServer server;
    /**
     * Adds itself to the server's list, whereas in the game the server creates and stores its
     * levels.
     */
    public ServerLevel(MinecraftServer server) { this.server = server; server.levels.add(this); }
}
