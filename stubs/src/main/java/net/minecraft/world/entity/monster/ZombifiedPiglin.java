// Game stand-in.
package net.minecraft.world.entity.monster;

import java.util.UUID;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class ZombifiedPiglin extends Mob implements NeutralMob {
    public UUID angerTarget;
    public ZombifiedPiglin(Level level) { super(level); }
    public UUID m_6120_() { return angerTarget; }

    public void m_21662_() {
        angerTarget = null;
        m_6710_(null);
        m_6703_(null);
    }
}
