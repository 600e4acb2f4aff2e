// Game stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
    public boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ItemStack> spilled = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<ScheduledTick> ticks = new ArrayList<>();
    private long time;
    private record ScheduledTick(BlockPos pos, Block block, long due) { }
    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * Fixed at 320 for every level; the game reads it from the dimension type.
     */
    public int m_151558_() { return 320; }

    /**
     * Flags are ignored and neighbour updates always run; the game follows the flags and also
     * calls the new block's placement hook.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) {
            return false;
        }
        states.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        BlockEntity be = blockEntities.get(pos);
        if (be != null) {
            be.setBlockState(state);
        } else if (state.m_60734_() instanceof EntityBlock entityBlock
                && (be = entityBlock.m_142194_(pos, state)) != null) {
            be.setLevel(this);
            blockEntities.put(pos, be);
        }
        for (Direction d : Direction.values()) {
            BlockPos n = pos.m_121945_(d);
            BlockState ns = m_8055_(n);
            m_7731_(n, ns.m_60734_().m_7417_(ns, d.m_122424_(), state, this, n, pos), flags);
            ns = m_8055_(n);
            ns.m_60734_().m_6861_(ns, this, n, state.m_60734_(), pos, false);
        }
        return true;
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) {
            be.setRemoved();
        }
    }

    public void scheduleTick(BlockPos pos, Block block, int delay) {
        ticks.add(new ScheduledTick(pos, block, time + delay));
    }

    public void tick() {
        time++;
        for (ScheduledTick t : List.copyOf(ticks)) {
            if (t.due <= time) {
                ticks.remove(t);
                BlockState state = m_8055_(t.pos);
                if (state.m_60713_(t.block)) {
                    t.block.m_213897_(state, (ServerLevel) this, t.pos, f_46441_);
                }
            }
        }
    }

    /**
     * Only records the sound; the game plays it to nearby players.
     */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
                        float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_5898_(Player player, int type, BlockPos pos, int data) { }
    /**
     * Empty, while the game updates adjacent comparators.
     */
    public void m_46717_(BlockPos pos, Block block) { }

    /**
     * Spectators are included, unlike the game's two-argument form, which leaves them out.
     */
    public <T> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && box.intersects(e.m_20191_())).map(type::cast).toList();
    }

    /**
     * Only air counts as free, whatever a block's shape; the game also checks entities and the
     * world border.
     */
    public boolean m_45756_(Entity entity, AABB box) {
        for (int x = (int) Math.floor(box.minX()); x < box.maxX(); x++) {
            for (int y = (int) Math.floor(box.minY()); y < box.maxY(); y++) {
                for (int z = (int) Math.floor(box.minZ()); z < box.maxZ(); z++) {
                    if (!m_8055_(new BlockPos(x, y, z)).m_60713_(Blocks.f_50016_)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
