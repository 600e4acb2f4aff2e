/*
 * Registers the mod's lockers under the "lockers" namespace. A static loop gives each of the 18
 * colors in COLORS a block named "<color>_locker" and a block item of the same name, and records
 * both in color-keyed maps. One block entity type covers every locker block, and two sound events
 * and one creative tab are declared alongside them. The tab draws its icon and its contents from
 * those maps. Nothing reaches the game until register attaches all five deferred registers to the
 * event bus.
 */
package com.milenix;

import com.milenix.block.LockerBlock;
import com.milenix.block.LockerBlockEntity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModRegistry {
    private ModRegistry() {}

    /**
     * The order of this list sets the order of the maps below, and so the order of the items in
     * the tab. "yellow" must stay in the list because TAB looks it up by name for its icon, and a
     * missing key would return null there.
     */
    public static final List<String> COLORS = List.of(
            "black", "blue", "brown", "copper", "cyan", "gray", "green", "iron",
            "light_blue", "light_gray", "lime", "magenta", "orange", "pink",
            "purple", "red", "white", "yellow");

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "lockers");
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "lockers");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "lockers");
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "lockers");
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "lockers");

    /**
     * LinkedHashMap keeps COLORS order. Both maps are declared before the static block because
     * static initializers run top to bottom, and the loop writes into them.
     */
    public static final Map<String, RegistryObject<Block>> LOCKERS = new LinkedHashMap<>();
    public static final Map<String, RegistryObject<Item>> LOCKER_ITEMS = new LinkedHashMap<>();

    static {
        for (String color : COLORS) {
            String regName = color + "_locker";
            // Every color gets identical block properties, so the colors differ only by registry
            // name.
            RegistryObject<Block> block = BLOCKS.register(regName, () -> new LockerBlock(
                    BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283906_)
                            .m_60913_(3.0F, 6.0F)
                            .m_60918_(SoundType.f_56743_)
                            .m_60955_()));
            LOCKERS.put(color, block);
            // The item supplier calls block.get() only when it runs, so the block entry must
            // already be filled by then.
            LOCKER_ITEMS.put(color, ITEMS.register(regName,
                    () -> new BlockItem(block.get(), new Item.Properties())));
        }
    }

    /**
     * A single type serves all colors. Its supplier builds the valid-block array from every entry
     * in LOCKERS, which resolves each block's RegistryObject at that point.
     */
    public static final RegistryObject<BlockEntityType<LockerBlockEntity>> LOCKER_BE =
            BLOCK_ENTITIES.register("locker", () -> BlockEntityType.Builder.m_155273_(
                    LockerBlockEntity::new,
                    LOCKERS.values().stream().map(RegistryObject::get).toArray(Block[]::new)).m_58966_(null));

    /**
     * The registry path and the ResourceLocation path match, so each sound's id is
     * "lockers:block.locker.open" or "lockers:block.locker.close".
     */
    public static final RegistryObject<SoundEvent> LOCKER_OPEN = SOUNDS.register("block.locker.open",
            () -> SoundEvent.m_262824_(new ResourceLocation("lockers", "block.locker.open")));
    public static final RegistryObject<SoundEvent> LOCKER_CLOSE = SOUNDS.register("block.locker.close",
            () -> SoundEvent.m_262824_(new ResourceLocation("lockers", "block.locker.close")));

    /**
     * The contents callback adds each item in LOCKER_ITEMS order, one entry per color.
     */
    public static final RegistryObject<CreativeModeTab> TAB = TABS.register("lockers",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.lockers"))
                    .m_257737_(() -> new ItemStack(LOCKER_ITEMS.get("yellow").get()))
                    .m_257501_((params, output) -> LOCKER_ITEMS.values().forEach(item -> output.m_246326_(item.get())))
                    .m_257652_());

    /**
     * Call this once during setup with the mod's event bus. Until each deferred register is
     * attached here, none of the RegistryObjects above can resolve.
     */
    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
        ITEMS.register(bus);
        BLOCK_ENTITIES.register(bus);
        SOUNDS.register(bus);
        TABS.register(bus);
    }
}
