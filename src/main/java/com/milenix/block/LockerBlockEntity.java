/*
 * Stores 27 item slots, saves and loads them unless a loot table is stored in their place, and
 * shows them in a ChestMenu bound to this entity. Player open and close calls pass through a
 * ContainerOpenersCounter, whose callbacks play the locker's open or close sound at a height
 * chosen by the LYING property. The calls are skipped when f_58859_ is set, for spectators, or
 * before a level is attached. recheckOpen lets other code ask the counter to recount openers.
 */
package com.milenix.block;

import com.milenix.ModRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.ContainerOpenersCounter;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Holds the locker's 27 slots, opened through a three-row chest menu.
 *
 * Also drives the open/close sound with {@link ContainerOpenersCounter}.
 */
public class LockerBlockEntity extends RandomizableContainerBlockEntity {

    /**
     * Both the initial list and the list rebuilt on load have this size, and m_6643_ reports it.
     */
    private static final int SIZE = 27;

    /**
     * The list is replaced wholesale on load and through m_6520_, so a reference to it held
     * elsewhere can go stale.
     */
    private NonNullList<ItemStack> items = NonNullList.m_122780_(SIZE, ItemStack.f_41583_);

    /**
     * The first two callbacks play the open and close sounds, the count-change hook does nothing,
     * and the last decides which players count as openers.
     */
    private final ContainerOpenersCounter openersCounter = new ContainerOpenersCounter() {
        @Override
        protected void m_142292_(Level level, BlockPos pos, BlockState state) {
            playLockerSound(ModRegistry.LOCKER_OPEN.get());
        }

        @Override
        protected void m_142289_(Level level, BlockPos pos, BlockState state) {
            playLockerSound(ModRegistry.LOCKER_CLOSE.get());
        }

        @Override
        protected void m_142148_(Level level, BlockPos pos, BlockState state, int oldCount, int newCount) {
            // no-op
        }

        @Override
        protected boolean m_142718_(Player player) {
            // A player counts only while their menu is a ChestMenu whose container is this very
            // entity; a chest menu of any other container does not keep this locker open.
            return player.f_36096_ instanceof ChestMenu menu
                    && menu.m_39261_() == LockerBlockEntity.this;
        }
    };

    public LockerBlockEntity(BlockPos pos, BlockState state) {
        super(ModRegistry.LOCKER_BE.get(), pos, state);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        // The parent data is written first; when m_59634_ returns true, a loot table has been
        // stored and the items are left out.
        super.m_183515_(tag);
        // Items are written only when no loot table is saved in their place.
        if (!this.m_59634_(tag)) {
            ContainerHelper.m_18973_(tag, this.items);
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A fresh empty list is built before reading, so slots missing from the tag come back
        // empty instead of keeping old stacks.
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        if (!this.m_59631_(tag)) {
            ContainerHelper.m_18980_(tag, this.items);
        }
    }

    @Override
    public int m_6643_() {
        return SIZE;
    }

    @Override
    protected NonNullList<ItemStack> m_7086_() {
        return this.items;
    }

    @Override
    protected void m_6520_(NonNullList<ItemStack> items) {
        this.items = items;
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.lockers.locker");
    }

    @Override
    protected AbstractContainerMenu m_6555_(int id, Inventory inventory) {
        // The menu is bound to this entity, which is what lets the opener check above recognise
        // it.
        return ChestMenu.m_39237_(id, inventory, this);
    }

    // --- open / close tracking and sound -------------------------------

    @Override
    public void m_5856_(Player player) {
        // The counter records the player and may fire the open callback.
        if (!this.f_58859_ && !player.m_5833_() && this.f_58857_ != null) {
            this.openersCounter.m_155452_(player, this.f_58857_, this.m_58899_(), this.m_58900_());
        }
    }

    @Override
    public void m_5785_(Player player) {
        // This mirrors the open path; the counter drops the player and may fire the close
        // callback.
        if (!this.f_58859_ && !player.m_5833_() && this.f_58857_ != null) {
            this.openersCounter.m_155468_(player, this.f_58857_, this.m_58899_(), this.m_58900_());
        }
    }

    /**
     * The block's unit box is grown by 1.5 on every side, giving a 4 by 4 by 4 cube centred on the
     * block.
     */
    @Override
    public AABB getRenderBoundingBox() {
        // the lying locker is rendered rotated, reaching outside the block volume
        return new AABB(this.m_58899_()).m_82400_(1.5D);
    }

    /** Re-evaluates the open/closed state. */
    public void recheckOpen() {
        // This does nothing without a level or when f_58859_ is set.
        if (!this.f_58859_ && this.f_58857_ != null) {
            this.openersCounter.m_155476_(this.f_58857_, this.m_58899_(), this.m_58900_());
        }
    }

    /**
     * The sound plays at the block's horizontal centre with volume 0.6 and a pitch from 0.95 up to
     * 1.05, and is skipped while no level exists.
     */
    private void playLockerSound(SoundEvent sound) {
        if (this.f_58857_ == null) {
            return;
        }
        // For example, a standing locker at y=64 sounds at 65.0 and a lying one at 64.3.
        BlockState state = this.m_58900_();
        // a lying locker plays its sound lower than a standing one
        double y = this.m_58899_().m_123342_() + (state.m_61143_(LockerBlock.LYING) ? 0.3D : 1.0D);
        this.f_58857_.m_6263_(null,
                this.m_58899_().m_123341_() + 0.5D, y, this.m_58899_().m_123343_() + 0.5D,
                sound, SoundSource.BLOCKS, 0.6F, this.f_58857_.f_46441_.m_188501_() * 0.1F + 0.95F);
    }
}
