// Stand-in: base 0 plus modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public final class AttributeInstance {
    private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();

    public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }
    public void m_22125_(AttributeModifier modifier) { if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied"); }
    public void m_22120_(UUID id) { modifiers.remove(id); }
    /**
     * Each amount is added regardless of its operation, while Minecraft applies every modifier by
     * its operation.
     */
    public double value() { return modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum(); }
}
