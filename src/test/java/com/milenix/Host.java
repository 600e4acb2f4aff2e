/*
 * Gives every test, and main, its own server, level and player on a stone floor, while the static
 * block loads the mod once for the whole JVM before any Host exists. Callers work only through the
 * helpers. These write and read blocks, place lockers through their BlockItem as a player would,
 * run a block's use handler and tick the server. sounds() and where() turn what happened into
 * short strings for comparing or printing.
 */
package com.milenix;

import com.milenix.block.*;
import com.milenix.client.ClientHidingState;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

/** The host's part: the mod loaded as a client, a server, a level with a floor at y 63; main is the example. */
public final class Host {
    static {
        try {
            // Loading here, in the class initializer, fills the registries before LOCKER_ITEMS or
            // any locker block is looked up. A failure becomes ExceptionInInitializerError and
            // leaves Host unusable for the rest of the run.
            ModLoader.load(true);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static final BlockPos LOCKER = new BlockPos(0, 64, 0);
    static final Block AIR = Blocks.f_50016_;
    static final Block STONE = Blocks.STONE;
    final MinecraftServer server = new MinecraftServer();
    final ServerLevel level = new ServerLevel(server);
    /**
     * player() reads level, so this field must stay declared after server and level.
     */
    final ServerPlayer player = player();

    Host() {
        // Covers x and z from -4 to 4: 81 stone blocks under LOCKER and the player.
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                set(new BlockPos(x, 63, z), STONE);
            }
        }
    }

    /** A player south of the locker, looking north. */
    ServerPlayer player() {
        ServerPlayer p = new ServerPlayer(level);
        p.setPos(0.5, 64, 3.5);
        p.setRot(180, 0);
        return p;
    }

    void set(BlockPos pos, Block block) {
        level.m_7731_(pos, block.m_49966_(), 3);
    }

    BlockState at(BlockPos pos) {
        return level.m_8055_(pos);
    }

    <T extends Comparable<T>> T get(BlockPos pos, Property<T> property) {
        return at(pos).m_61143_(property);
    }

    boolean air(BlockPos pos) {
        return at(pos).m_60713_(AIR);
    }

    static ItemStack stack(String color, int count) {
        return new ItemStack(ModRegistry.LOCKER_ITEMS.get(color).get(), count);
    }

    boolean place(Player p, ItemStack stack, BlockPos clicked, Direction face) {
        // The item must be a BlockItem, or the cast throws ClassCastException.
        return ((BlockItem) stack.getItem()).place(new BlockPlaceContext(p, stack, clicked, face));
    }

    boolean place(BlockPos clicked, Direction face) {
        return place(player, stack("iron", 1), clicked, face);
    }

    /** Builds a wall two blocks high at z 1 and places a locker against it, facing north. */
    LockerBlockEntity lockerAgainstWall() {
        // Clicking the lower wall block's north face aims at the block north of it, (0, 64, 0),
        // which is LOCKER.
        BlockPos wall = LOCKER.m_121945_(Direction.SOUTH);
        set(wall, STONE);
        set(wall.m_7494_(), STONE);
        place(wall, Direction.NORTH);
        // A null block entity casts to null, so a failed placement yields null instead of
        // throwing.
        return (LockerBlockEntity) level.m_7702_(LOCKER);
    }

    void use(Player p, BlockPos pos) {
        // Passes a null hit result, so only handlers that do not read it can be driven this way.
        at(pos).m_60734_().m_6227_(at(pos), level, pos, p, InteractionHand.MAIN_HAND, null);
    }

    String sounds() {
        // substring(13) drops the 13 characters of block.locker., so the path block.locker.open is
        // listed as open.
        return level.sounds.stream().map(s -> s.location().path().substring(13)).toList().toString();
    }

    static String where(Entity entity) {
        Vec3 at = entity.m_20182_();
        return at.f_82479_ + " " + at.f_82480_ + " " + at.f_82481_;
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) {
            server.tick();
        }
    }

    public static void main(String[] args) throws Exception {
        Host host = new Host();
        host.lockerAgainstWall();
        host.use(host.player, LOCKER.m_7494_());
        // rows * 9 turns the menu's rows into slots, 27 for three rows.
        System.out.println("placed a locker against a wall, facing " + host.get(LOCKER, LockerBlock.FACING)
                + "; opened " + ((ChestMenu) host.player.f_36096_).rows * 9 + " slots from its upper half");
        host.player.closeContainer();
        host.player.setShiftKeyDown(true);
        host.use(host.player, LOCKER);
        System.out.println("hiding " + ClientHidingState.hidden + " at " + where(host.player));
        BufferedImage frame = new BufferedImage(1920, 1080, BufferedImage.TYPE_INT_RGB);
        // Filling the frame sky-blue first lets the overlay's dark areas and slits show in the
        // saved PNG.
        new GuiGraphics(frame).m_280509_(0, 0, 1920, 1080, 0xFF87CEEB);
        Minecraft.m_91087_().renderOverlays(frame);
        ImageIO.write(frame, "png", new File("target/hiding.png"));
        // Releasing sneak and pressing it again is what lets a hidden player out; the tests see
        // the exit on the sixth tick after the press.
        host.player.setShiftKeyDown(false);
        host.tick(10);
        host.player.setShiftKeyDown(true);
        host.tick(13);
        System.out.println("left: hiding " + ClientHidingState.hidden + " at " + where(host.player) + "; sounds "
                + host.sounds() + "; the view from inside is target/hiding.png");
    }
}
