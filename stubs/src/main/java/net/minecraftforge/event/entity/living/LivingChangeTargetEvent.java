// Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingChangeTargetEvent extends Event {
    private final LivingEntity newTarget;
    /**
     * The entity argument is discarded here.
     */
    public LivingChangeTargetEvent(LivingEntity entity, LivingEntity newTarget) { this.newTarget = newTarget; }
    public LivingEntity getNewTarget() { return newTarget; }
}
