// Game stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Rotation m_54846_(Direction dir) {
        Direction.Axis flipped = this == LEFT_RIGHT ? Direction.Axis.Z : this == FRONT_BACK ? Direction.Axis.X : null;
        return dir.m_122434_() == flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }

    public int m_54843_(int rotation, int steps) { return this == NONE ? rotation : ((this == LEFT_RIGHT ? steps * 3 / 2 : steps) - rotation) % steps; }
}
