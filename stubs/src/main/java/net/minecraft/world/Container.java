// Game stand-in.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();
    ItemStack getItem(int slot);

    default void m_5856_(Player player) {
    }

    default void m_5785_(Player player) {
    }
}
