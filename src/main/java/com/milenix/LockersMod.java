/*
 * Built by the loader for mod id lockers: registers the mod's content on the mod event bus, then
 * its network channel.
 */
package com.milenix;

import com.milenix.net.ModNetwork;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("lockers")
public final class LockersMod {
    public LockersMod() {
        ModRegistry.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModNetwork.register();
    }
}
