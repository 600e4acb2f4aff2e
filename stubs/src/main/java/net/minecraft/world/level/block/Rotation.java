// Game stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public Direction m_55954_(Direction dir) {
        for (int i = 0; i < ordinal(); i++) {
            dir = dir.clockWise();
        }
        return dir;
    }

    public int m_55949_(int rotation, int steps) { return (rotation + steps * ordinal() / 4) % steps; }
}
