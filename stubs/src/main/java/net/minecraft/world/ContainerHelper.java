// Game stand-in.
package net.minecraft.world;

import java.util.*;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class ContainerHelper {
    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        List<CompoundTag> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ItemStack stack = items.get(i);
            if (!stack.isEmpty()) {
                CompoundTag slot = new CompoundTag();
                slot.put("Slot", i);
                slot.put("id", ForgeRegistries.ITEMS.getKey(stack.getItem()));
                slot.put("Count", stack.getCount());
                list.add(slot);
            }
        }
        tag.put("Items", list);
        return tag;
    }

    /**
     * Slot numbers are not range-checked, so an out-of-range slot throws; the game skips such
     * entries.
     */
    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        for (Object o : (List<?>) tag.getOrDefault("Items", List.of())) {
            CompoundTag slot = (CompoundTag) o;
            items.set((int) slot.get("Slot"), new ItemStack(
                    ForgeRegistries.ITEMS.getValue((ResourceLocation) slot.get("id")), (int) slot.get("Count")));
        }
    }
}
