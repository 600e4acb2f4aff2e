/*
 * Tracks hiding players on the server in a map keyed by player UUID and keeps delayed sounds in a
 * list; both are static and touched only from the event handlers here. tryEnter records a Hiding
 * entry, teleports the player to a point inside the locker, applies a 40-tick effect and notifies
 * the client through ModNetwork. At each tick's END phase, onServerTick plays due sounds and
 * checks every hiding player. It drops or releases entries whose player or locker is gone,
 * releases on a fresh sneak, pulls drifting players back and renews the effect every 20 ticks.
 * Target changes onto a hidden player are cancelled, and death, logout, dimension change and
 * server stop remove entries.
 */
package com.milenix.hiding;

import com.milenix.ModRegistry;
import com.milenix.block.LockerBlock;
import com.milenix.net.ModNetwork;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Server-side authority for hiding. While a player hides in a locker we keep them in place,
 * repeatedly refresh their invisibility and stop mobs from targeting them, until they sneak
 * out or the locker goes away.
 */
@Mod.EventBusSubscriber(modid = "lockers")
public final class LockerHiding {
    /**
     * There is at most one entry per player, and tryEnter's isOccupied scan allows only one player
     * per level and position.
     */
    private static final Map<UUID, Hiding> HIDING = new HashMap<>();
    /**
     * Each sound waits a number of server ticks and is played and removed once its delay reaches
     * zero.
     */
    private static final List<PendingSound> PENDING = new ArrayList<>();

    private LockerHiding() {
    }

    private static final class Hiding {
        final ServerLevel level;
        final BlockPos pos;
        final Vec3 inside;
        final Direction facing;
        /**
         * This holds a copy of the effect the player had before entering, or null; release and
         * logout put it back.
         */
        final MobEffectInstance previousInvisibility;
        /**
         * armed is set on the first tick the player is seen not sneaking, so a sneak held while
         * entering cannot end the hide. age counts the ticks handled while still hiding.
         */
        boolean armed = false;
        int age = 0;

        Hiding(ServerLevel level, BlockPos pos, Vec3 inside, Direction facing, MobEffectInstance previous) {
            this.level = level;
            this.pos = pos;
            this.inside = inside;
            this.facing = facing;
            this.previousInvisibility = previous;
        }
    }

    private static final class PendingSound {
        final ServerLevel level;
        final BlockPos pos;
        final SoundEvent sound;
        int delay;

        PendingSound(ServerLevel level, BlockPos pos, SoundEvent sound, int delay) {
            this.level = level;
            this.pos = pos;
            this.sound = sound;
            this.delay = delay;
        }
    }

    public static boolean isHidden(ServerPlayer player) {
        return HIDING.containsKey(player.m_20148_());
    }

    /**
     * This is a linear scan over all entries; the same position in a different level does not
     * count as occupied.
     */
    private static boolean isOccupied(ServerLevel level, BlockPos pos) {
        for (Hiding h : HIDING.values()) {
            if (h.level == level && h.pos.equals(pos)) {
                return true;
            }
        }
        return false;
    }

    /** Begin hiding in the locker whose lower half is at {@code lowerPos}. */
    public static void tryEnter(ServerPlayer player, ServerLevel level, BlockPos lowerPos, BlockState state) {
        // Refuses when already hidden, a spectator or riding.
        if (isHidden(player) || player.m_5833_() || player.m_20159_()) {
            return;
        }
        if (isOccupied(level, lowerPos)) {
            player.m_5661_(Component.m_237115_("message.lockers.occupied"), true);
            return;
        }
        Direction facing = state.m_61143_(LockerBlock.FACING);
        // Lockers that are not centred place the player 0.1875 blocks from the centre, toward the
        // side opposite FACING. For example, facing north puts back at south, so inside is (x+0.5,
        // y, z+0.6875).
        double offset = state.m_61143_(LockerBlock.CENTERED) ? 0.0D : 0.1875D;
        Direction back = facing.m_122424_();
        Vec3 inside = new Vec3(
                lowerPos.m_123341_() + 0.5D + back.m_122429_() * offset,
                lowerPos.m_123342_(),
                lowerPos.m_123343_() + 0.5D + back.m_122431_() * offset);

        MobEffectInstance previous = player.m_21124_(MobEffects.f_19609_);
        // A copy is saved so that later changes to the player's live effect do not alter the
        // stored one.
        previous = previous == null ? null : new MobEffectInstance(previous);

        // The entry is registered first, so onChangeTarget already cancels new targets on this
        // player while mobs are cleared and the player is moved.
        HIDING.put(player.m_20148_(), new Hiding(level, lowerPos, inside, facing, previous));
        clearTargets(level, player, inside);
        // The player is teleported to the inside point with yaw taken from the locker's facing and
        // pitch 0.
        player.f_8906_.m_9774_(inside.f_82479_, inside.f_82480_, inside.f_82481_, facing.m_122435_(), 0.0F);
        player.m_7292_(invisibility());

        playSound(level, lowerPos, ModRegistry.LOCKER_OPEN.get());
        // The close sound follows 12 server ticks after the open sound and is played by
        // onServerTick.
        PENDING.add(new PendingSound(level, lowerPos, ModRegistry.LOCKER_CLOSE.get(), 12));
        ModNetwork.sendHidden(player, true);
    }

    private static MobEffectInstance invisibility() {
        // The effect lasts 40 ticks and is re-applied every 20 ticks while hiding, so it is
        // renewed before it runs out.
        return new MobEffectInstance(MobEffects.f_19609_, 40, 0, false, false, false);
    }

    /**
     * The sound is centred on the block, 1 above its base, at volume 0.6 with a pitch from 0.95 up
     * to 1.05.
     */
    private static void playSound(ServerLevel level, BlockPos pos, SoundEvent sound) {
        level.m_6263_(null,
                pos.m_123341_() + 0.5D, pos.m_123342_() + 1.0D, pos.m_123343_() + 0.5D,
                sound, SoundSource.BLOCKS, 0.6F, 0.95F + level.f_46441_.m_188501_() * 0.1F);
    }

    /** Make mobs within 64 blocks drop the player as target, revenge target and anger target. */
    private static void clearTargets(ServerLevel level, ServerPlayer player, Vec3 center) {
        // The search covers a 128-block cube centred on the inside point.
        AABB box = new AABB(center, center).m_82400_(64.0D);
        for (Mob mob : level.m_45976_(Mob.class, box)) {
            if (mob.m_5448_() == player) {
                mob.m_6710_(null);
            }
            if (mob.m_21188_() == player) {
                mob.m_6703_(null);
            }
            // A neutral mob whose stored UUID equals the player's has m_21662_ called on it.
            if (mob instanceof NeutralMob neutral
                    && Objects.equals(neutral.m_6120_(), player.m_20148_())) {
                neutral.m_21662_();
            }
        }
    }

    /**
     * Tries the neighbour in front first, then the other horizontal neighbours in Direction.Plane
     * order. The player is teleported to the centre of the first neighbour whose level check on
     * the shifted box passes, keeping their view angles. If none passes, the player stays at the
     * inside point.
     */
    private static void moveOut(ServerPlayer player, Hiding h) {
        List<Direction> order = new ArrayList<>();
        order.add(h.facing);
        for (Direction d : Direction.Plane.HORIZONTAL) {
            if (d != h.facing) {
                order.add(d);
            }
        }
        for (Direction d : order) {
            BlockPos p = h.pos.m_121945_(d);
            Vec3 target = new Vec3(p.m_123341_() + 0.5D, p.m_123342_(), p.m_123343_() + 0.5D);
            // The current box is shifted by exactly the offset the teleport would apply, so the
            // check tests the player's final volume.
            AABB moved = player.m_20191_().m_82383_(target.m_82546_(player.m_20182_()));
            if (h.level.m_45756_(player, moved)) {
                player.f_8906_.m_9774_(target.f_82479_, target.f_82480_, target.f_82481_,
                        player.m_146908_(), player.m_146909_());
                return;
            }
        }
    }

    /**
     * Removes the entry, takes the effect off and restores any saved one. Only for a sneak exit
     * does it also step the player out and play the open sound plus the delayed close sound. The
     * client is told in every case.
     */
    private static void release(ServerPlayer player, Hiding h, boolean exitAnimation) {
        HIDING.remove(player.m_20148_());
        player.m_21195_(MobEffects.f_19609_);
        if (h.previousInvisibility != null) {
            player.m_7292_(h.previousInvisibility);
        }
        if (exitAnimation) {
            moveOut(player, h);
            playSound(h.level, h.pos, ModRegistry.LOCKER_OPEN.get());
            PENDING.add(new PendingSound(h.level, h.pos, ModRegistry.LOCKER_CLOSE.get(), 12));
        }
        ModNetwork.sendHidden(player, false);
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // The handler works once per tick, in the END phase only.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        MinecraftServer server = event.getServer();

        if (!PENDING.isEmpty()) {
            Iterator<PendingSound> it = PENDING.iterator();
            while (it.hasNext()) {
                PendingSound p = it.next();
                // The delay is decremented before the test, so a delay of 12 plays on the twelfth
                // END pass after scheduling.
                if (--p.delay <= 0) {
                    playSound(p.level, p.pos, p.sound);
                    it.remove();
                }
            }
        }

        if (HIDING.isEmpty()) {
            return;
        }
        // The loop iterates over a copy, because release and the cleanup below remove entries from
        // HIDING during it.
        for (Map.Entry<UUID, Hiding> entry : new ArrayList<>(HIDING.entrySet())) {
            Hiding h = entry.getValue();
            ServerPlayer player = server.m_6846_().m_11259_(entry.getKey());
            // The entry is dropped when the player is offline, dead or in another level; there is
            // no step-out or sound, and only an online player gets the effect removed and a
            // packet.
            if (player == null || !player.m_6084_() || player.m_9236_() != h.level) {
                HIDING.remove(entry.getKey());
                if (player != null) {
                    player.m_21195_(MobEffects.f_19609_);
                    ModNetwork.sendHidden(player, false);
                }
                continue;
            }
            BlockState state = h.level.m_8055_(h.pos);
            // release without the exit animation runs when the block at pos is no longer a
            // locker's lower half, or the locker now lies flat.
            if (!(state.m_60734_() instanceof LockerBlock)
                    || state.m_61143_(LockerBlock.HALF) != DoubleBlockHalf.LOWER
                    || state.m_61143_(LockerBlock.LYING)) {
                release(player, h, false); // the locker was broken or changed underneath us
                continue;
            }

            // Exiting needs a sneak after at least one non-sneaking tick and an age above 5. For
            // example, sneak held from entry never arms, while releasing it and pressing again at
            // age 3 exits once age reaches 6.
            boolean sneaking = player.m_6144_();
            if (!sneaking) {
                h.armed = true;
            } else if (h.armed && h.age > 5) {
                release(player, h, true);
                continue;
            }
            h.age++;

            // A squared distance of 0.25 means the player is pulled back once more than 0.5 blocks
            // from the inside point, keeping their current yaw and pitch.
            if (player.m_20182_().m_82557_(h.inside) > 0.25D) {
                player.f_8906_.m_9774_(h.inside.f_82479_, h.inside.f_82480_, h.inside.f_82481_,
                        player.m_146908_(), player.m_146909_());
            }
            // age is checked after the increment, so renewals happen at ages 20, 40, 60 and so on.
            if (h.age % 20 == 0) {
                player.m_7292_(invisibility());
            }
        }
    }

    /** Stop any mob from targeting a player who is hiding. */
    @SubscribeEvent
    public static void onChangeTarget(LivingChangeTargetEvent event) {
        // Only changes onto a hidden player are cancelled; clearing a target to null or switching
        // to any other entity still goes through.
        if (event.getNewTarget() instanceof ServerPlayer player && HIDING.containsKey(player.m_20148_())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // remove returns null for a player who was not hiding, in which case nothing further
            // happens.
            Hiding h = HIDING.remove(player.m_20148_());
            if (h != null) {
                player.m_21195_(MobEffects.f_19609_);
                ModNetwork.sendHidden(player, false);
            }
        }
    }

    @SubscribeEvent
    public static void onLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // On logout the saved effect is put back, and no packet is sent.
            Hiding h = HIDING.remove(player.m_20148_());
            if (h != null) {
                player.m_21195_(MobEffects.f_19609_);
                if (h.previousInvisibility != null) {
                    player.m_7292_(h.previousInvisibility);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // The dimension change ends the hide without a step-out or sound.
            Hiding h = HIDING.remove(player.m_20148_());
            if (h != null) {
                player.m_21195_(MobEffects.f_19609_);
                ModNetwork.sendHidden(player, false);
            }
        }
    }

    @SubscribeEvent
    public static void onServerStopping(ServerStoppingEvent event) {
        // Both collections are static, so they are emptied here so that a later server in the same
        // process starts with none.
        HIDING.clear();
        PENDING.clear();
    }
}
