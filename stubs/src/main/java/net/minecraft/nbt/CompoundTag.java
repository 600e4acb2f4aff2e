// Game stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * A bare HashMap in this stub, unlike the game's CompoundTag, which is an NBT tag and not a Map.
 */
public class CompoundTag extends HashMap<String, Object> {
}
