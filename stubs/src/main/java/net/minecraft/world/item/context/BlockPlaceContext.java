// Game stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BlockPlaceContext {
    public final ItemStack stack;
    private final Player player;
    private final Direction face;
    private final boolean replaceClicked;
    private final BlockPos pos;

    /**
     * This stub needs a non-null player and reads the level from it, unlike the game's context,
     * which stores the level and allows a null player.
     */
    public BlockPlaceContext(Player player, ItemStack stack, BlockPos clicked, Direction face) {
        this.player = player;
        this.stack = stack;
        this.face = face;
        this.replaceClicked = player.m_9236_().m_8055_(clicked).m_60629_(this);
        this.pos = replaceClicked ? clicked : clicked.m_121945_(face);
    }

    public Level m_43725_() { return player.m_9236_(); }
    public BlockPos m_8083_() { return pos; }
    public Player m_43723_() { return player; }
    public float m_7074_() { return player.m_146908_(); }
    public Direction m_8125_() { return Direction.fromYRot(player.m_146908_()); }
    public Direction m_43719_() { return face; }
    public boolean m_7058_() { return replaceClicked; }
}
