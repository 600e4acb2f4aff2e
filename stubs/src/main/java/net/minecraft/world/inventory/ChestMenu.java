// Game stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.*;

public class ChestMenu extends AbstractContainerMenu {
    public final int rows;
    private final Container container;

    public ChestMenu(Inventory inventory, Container container, int rows) {
        this.container = container;
        this.rows = rows;
        container.m_5856_(inventory.player());
    }

    public static ChestMenu m_39237_(int id, Inventory inventory, Container container) {
        // The window id is dropped; the game's menu keeps it.
        return new ChestMenu(inventory, container, 3);
    }

    public Container m_39261_() { return container; }
    public void removed(Player player) { container.m_5785_(player); }
}
