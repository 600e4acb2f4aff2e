// Game stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class ContainerOpenersCounter {
    private int openCount;
    protected abstract void m_142292_(Level level, BlockPos pos, BlockState state);
    protected abstract void m_142289_(Level level, BlockPos pos, BlockState state);
    protected abstract void m_142148_(Level level, BlockPos pos, BlockState state, int oldCount, int newCount);
    protected abstract boolean m_142718_(Player player);

    public void m_155452_(Player player, Level level, BlockPos pos, BlockState state) {
        setCount(level, pos, state, openCount + 1);
        if (openCount == 1) {
            level.scheduleTick(pos, state.m_60734_(), 5);
        }
    }

    public void m_155468_(Player player, Level level, BlockPos pos, BlockState state) {
        setCount(level, pos, state, openCount - 1);
    }

    public void m_155476_(Level level, BlockPos pos, BlockState state) {
        setCount(level, pos, state, (int) level.m_45976_(Player.class, new AABB(pos).m_82400_(5))
                .stream().filter(this::m_142718_).count());
        if (openCount > 0) {
            level.scheduleTick(pos, state.m_60734_(), 5);
        }
    }

    /**
     * No game event is emitted when the count leaves or reaches zero, unlike the game.
     */
    private void setCount(Level level, BlockPos pos, BlockState state, int count) {
        int old = openCount;
        openCount = count;
        if (old == 0 && count > 0) {
            m_142292_(level, pos, state);
        } else if (old > 0 && count == 0) {
            m_142289_(level, pos, state);
        }
        m_142148_(level, pos, state, old, count);
    }
}
