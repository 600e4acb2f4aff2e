// Game stand-in.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect f_19609_ = new MobEffect();
}
