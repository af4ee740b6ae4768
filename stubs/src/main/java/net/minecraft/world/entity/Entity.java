// Stand-in: an entity at the origin.
package net.minecraft.world.entity;

import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class Entity {
    private final Level level;
    private final String name;

    public Entity(Level level, String name) { this.level = level; this.name = name; }

    public Level m_9236_() { return level; }
    public Component m_7755_() { return Component.m_237113_(name); }
    public double m_20185_() { return 0; }
    public double m_20186_() { return 0; }
    public double m_20189_() { return 0; }
}
