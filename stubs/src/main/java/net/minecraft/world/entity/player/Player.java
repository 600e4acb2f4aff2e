// Game stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();
    public boolean creative;
    public boolean spectator;
    public AbstractContainerMenu f_36096_;
    private final Inventory inventory = new Inventory(this);
    public Player(Level level) { super(level); }
    public boolean m_7500_() { return creative; }
    public boolean m_5833_() { return spectator; }
    /**
     * The actionBar flag is ignored; every message is only recorded.
     */
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    public void m_5893_(MenuProvider provider) {
        if (f_36096_ != null) {
            closeContainer();
        }
        // Every menu gets id 0; a game server player passes an id that counts up with each menu.
        f_36096_ = provider.createMenu(0, inventory, this);
    }

    public void closeContainer() { f_36096_.removed(this); f_36096_ = null; }
}
