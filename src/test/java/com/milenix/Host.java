package com.milenix;

import com.milenix.block.LockerBlockEntity;

import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;

/** The host's part: the mod loaded as a client, a server and a level with a stone floor at y 63. */
class Host {
    static {
        try {
            ModLoader.load(true);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static final BlockPos LOCKER = new BlockPos(0, 64, 0);
    final MinecraftServer server = new MinecraftServer();
    final ServerLevel level = new ServerLevel(server);
    final ServerPlayer player = player();

    Host() {
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                set(new BlockPos(x, 63, z), Blocks.STONE);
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

    boolean place(Player p, ItemStack stack, BlockPos clicked, Direction face) {
        return ((BlockItem) stack.getItem()).place(new BlockPlaceContext(p, stack, clicked, face));
    }

    boolean place(BlockPos clicked, Direction face) {
        return place(player, new ItemStack(ModRegistry.LOCKER_ITEMS.get("iron").get()), clicked, face);
    }

    /** Builds a wall two blocks high at z 1 and places a locker against it, facing north. */
    LockerBlockEntity lockerAgainstWall() {
        BlockPos wall = LOCKER.m_121945_(Direction.SOUTH);
        set(wall, Blocks.STONE);
        set(wall.m_7494_(), Blocks.STONE);
        place(wall, Direction.NORTH);
        return (LockerBlockEntity) level.m_7702_(LOCKER);
    }

    void use(Player p, BlockPos pos) {
        at(pos).m_60734_().m_6227_(at(pos), level, pos, p, InteractionHand.MAIN_HAND, null);
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) {
            server.tick();
        }
    }
}
