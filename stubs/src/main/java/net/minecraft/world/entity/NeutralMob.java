// Game stand-in.
package net.minecraft.world.entity;

import java.util.UUID;

public interface NeutralMob {
    UUID m_6120_();
    void m_21662_();
}
