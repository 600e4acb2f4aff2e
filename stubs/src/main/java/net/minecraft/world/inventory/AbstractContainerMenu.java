// Game stand-in.
package net.minecraft.world.inventory;

import net.minecraft.util.Mth;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class AbstractContainerMenu {
    public void removed(Player player) { }

    public static int m_38918_(BlockEntity be) {
        if (!(be instanceof Container container)) {
            return 0;
        }
        float fill = 0;
        int used = 0;
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.getItem(i);
            if (!stack.isEmpty()) {
                fill += stack.getCount() / 64.0F;
                used++;
            }
        }
        // Each slot is measured against a fixed 64; the game uses the item's and container's stack
        // limits.
        return used == 0 ? 0 : Mth.m_14107_(fill / container.m_6643_() * 14.0F) + 1;
    }
}
