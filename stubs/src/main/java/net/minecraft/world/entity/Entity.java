// Game stand-in.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    public boolean alive = true;
    public Entity vehicle;
    protected Level level;
    private final UUID uuid = UUID.randomUUID();
    private Vec3 position = new Vec3(0, 0, 0);
    private float yRot;
    private float xRot;
    private boolean shiftKeyDown;
    public Entity(Level level) { this.level = level; level.entities.add(this); }
    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return level; }
    public Vec3 m_20182_() { return position; }

    /**
     * The box is always 0.6 wide and 1.8 tall; the game sizes it from the entity type's
     * dimensions.
     */
    public AABB m_20191_() {
        return new AABB(position.f_82479_ - 0.3, position.f_82480_, position.f_82481_ - 0.3,
                position.f_82479_ + 0.3, position.f_82480_ + 1.8, position.f_82481_ + 0.3);
    }

    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public boolean m_6144_() { return shiftKeyDown; }
    public boolean m_6084_() { return alive; }
    public boolean m_20159_() { return vehicle != null; }
    public boolean m_5833_() { return false; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void setRot(float yRot, float xRot) { this.yRot = yRot; this.xRot = xRot; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
}
