// Game stand-in.
package net.minecraft.core;

import java.util.*;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
    public final int x, y, z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Direction m_122424_() { return values()[ordinal() ^ 1]; }
    public Axis m_122434_() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }
    public int m_122429_() { return x; }
    public int m_122431_() { return z; }
    private static final List<Direction> BY_YAW = List.of(SOUTH, WEST, NORTH, EAST);
    public float m_122435_() { return BY_YAW.indexOf(this) * 90; }
    /**
     * Returns UP and DOWN unchanged, where the game throws for vertical directions.
     */
    public Direction clockWise() { return y != 0 ? this : BY_YAW.get((BY_YAW.indexOf(this) + 1) % 4); }
    public static Direction fromYRot(double yRot) { return BY_YAW.get((int) Math.floor(yRot / 90.0 + 0.5) & 3); }

    public enum Axis {
        X, Y, Z;
        public boolean m_122479_() { return this != Y; }
    }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL;
        public Iterator<Direction> iterator() { return List.of(NORTH, EAST, SOUTH, WEST).iterator(); }
    }
}
