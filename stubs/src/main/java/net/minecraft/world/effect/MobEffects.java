// Stand-in for the game's class.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect f_19609_ = new MobEffect();
}
