// Stand-in: health 20 to start.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public class LivingEntity extends Entity {
    public float health = 20;
    public final Map<EquipmentSlot, ItemStack> slots = new EnumMap<>(EquipmentSlot.class);
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    public final AttributeInstance armor = new AttributeInstance();
    public final AttributeInstance toughness = new AttributeInstance();

    public LivingEntity(Level level, String name) { super(level, name); }
    public ItemStack m_6844_(EquipmentSlot slot) { return slots.getOrDefault(slot, ItemStack.EMPTY); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public void m_7292_(MobEffectInstance added) {
        MobEffectInstance present = effects.get(added.effect);
        int higher = present == null ? 1 : Integer.compare(added.m_19564_(), present.m_19564_());
        if (higher > 0 || higher == 0 && added.m_19557_() > present.m_19557_()) effects.put(added.effect, added);
    }

    public void m_21195_(MobEffect effect) { effects.remove(effect); }
    public AttributeInstance m_21051_(String attribute) { return attribute.equals(Attributes.f_22284_) ? armor : toughness; }

    public void m_6469_(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        // Only the event changes the amount here; Minecraft's living entities also apply armor, a
        // hurt cooldown and death.
        health -= Math.max(event.getAmount(), 0);
    }
}
