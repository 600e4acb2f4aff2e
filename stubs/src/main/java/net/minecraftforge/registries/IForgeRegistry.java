// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<T> {
    public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    public T getValue(ResourceLocation name) { return entries.get(name); }

    /**
     * Throws when the value is absent, while Forge's registry returns null or its default key.
     */
    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).findFirst().orElseThrow().getKey();
    }
}
