// Game stand-in.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public record VoxelShape(List<AABB> toAabbs) {
    public boolean m_83281_() { return toAabbs.isEmpty(); }
    /**
     * Returns itself unoptimized.
     */
    public VoxelShape m_83296_() { return this; }
}
