// Game stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class BlockEntity {
    private final BlockPos worldPosition;
    private BlockState blockState;
    protected Level f_58857_;
    protected boolean f_58859_;

    /**
     * The type argument is not kept; the game stores it for getType and saving.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.worldPosition = pos;
        this.blockState = state;
    }

    public BlockPos m_58899_() { return worldPosition; }
    public BlockState m_58900_() { return blockState; }
    public void setBlockState(BlockState state) { blockState = state; }
    public void setLevel(Level level) { f_58857_ = level; }
    public void setRemoved() { f_58859_ = true; }
    protected void m_183515_(CompoundTag tag) { }
    public void m_142466_(CompoundTag tag) { }

    public CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public AABB getRenderBoundingBox() { return new AABB(worldPosition); }
}
