// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public class Mob extends LivingEntity {
    private LivingEntity target;
    public Mob(Level level) { super(level); }
    public LivingEntity m_5448_() { return target; }

    public void m_6710_(LivingEntity target) {
        // Listeners cannot swap in a new target here, unlike the game.
        if (!MinecraftForge.EVENT_BUS.post(new LivingChangeTargetEvent(this, target))) {
            this.target = target;
        }
    }
}
