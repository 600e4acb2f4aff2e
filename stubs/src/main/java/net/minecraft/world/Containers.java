// Game stand-in.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public final class Containers {
    /**
     * Only records non-empty stacks in spilled and ignores pos; the game spawns item entities
     * there.
     */
    public static void m_19002_(Level level, BlockPos pos, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            if (!container.getItem(i).isEmpty()) {
                level.spilled.add(container.getItem(i));
            }
        }
    }
}
