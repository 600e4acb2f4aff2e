// Game stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RandomizableContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
    private Component name;
    private ResourceLocation lootTable;

    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    protected abstract NonNullList<ItemStack> m_7086_();
    protected abstract void m_6520_(NonNullList<ItemStack> items);
    protected abstract Component m_6820_();
    protected abstract AbstractContainerMenu m_6555_(int id, Inventory inventory);
    public void m_58638_(Component name) { this.name = name; }
    public Component getDisplayName() { return name != null ? name : m_6820_(); }

    /**
     * No lock check or loot filling here; the game does both and gives null when locked.
     */
    public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
        return m_6555_(id, inventory);
    }

    public void setLootTable(ResourceLocation lootTable) { this.lootTable = lootTable; }

    protected boolean m_59634_(CompoundTag tag) {
        if (lootTable != null) {
            tag.put("LootTable", lootTable);
        }
        return lootTable != null;
    }

    protected boolean m_59631_(CompoundTag tag) {
        boolean stored = tag.containsKey("LootTable");
        if (stored) {
            lootTable = (ResourceLocation) tag.get("LootTable");
        }
        return stored;
    }

    /**
     * Loot is not rolled in first, as it is in the game.
     */
    public ItemStack getItem(int slot) { return m_7086_().get(slot); }
    public void setItem(int slot, ItemStack stack) { m_7086_().set(slot, stack); }
}
