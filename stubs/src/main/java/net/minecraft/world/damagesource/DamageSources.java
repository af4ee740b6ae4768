// Stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public final class DamageSources {
    public DamageSource m_269374_(Entity thornsFrom) { return new DamageSource(thornsFrom); }
}
