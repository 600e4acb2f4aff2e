// Game stand-in.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block m_60734_, Map<Property<?>, Comparable<?>> values) {
    public boolean m_60713_(Block other) { return m_60734_ == other; }
    public boolean m_61138_(Property<?> property) { return values.containsKey(property); }

    /**
     * A missing property gives null here, where the game throws.
     */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) { return (T) values.get(property); }

    /**
     * Adds an undeclared property instead of throwing, as the game does.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(m_60734_, changed);
    }

    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
        return !m_60734_.properties.noOcclusion;
    }

    public boolean m_60629_(BlockPlaceContext ctx) { return m_60734_ == Blocks.f_50016_; }
    public boolean m_60710_(LevelReader level, BlockPos pos) { return m_60734_.m_7898_(this, level, pos); }
    public BlockState m_60717_(Rotation rotation) { return m_60734_.m_6843_(this, rotation); }
}
