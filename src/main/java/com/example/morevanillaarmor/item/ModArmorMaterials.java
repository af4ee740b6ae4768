/*
 * Eight armor materials each store a durability multiplier, an enchantment value, a repair item
 * and four defense values, and they answer the game's material queries from those fields.
 * Durability is a per-type base times the multiplier, and defense is read by the armor type's
 * ordinal. Every material returns the same sound event and zero for both float values.
 */
package com.example.morevanillaarmor.item;

import com.example.morevanillaarmor.MyMod;

import java.util.Locale;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {
    WOODEN(5, 15, Items.f_42647_, 1, 3, 2, 1),
    CACTUS(6, 12, Items.f_41982_, 1, 3, 2, 1),
    COAL(10, 10, Items.f_42413_, 1, 4, 3, 1),
    COPPER(13, 12, Items.f_151052_, 2, 5, 4, 1),
    REDSTONE(15, 9, Items.f_42451_, 2, 6, 5, 2),
    LAPIS(12, 25, Items.f_42534_, 2, 5, 3, 1),
    AMETHYST(20, 15, Items.f_151049_, 2, 6, 5, 2),
    EMERALD(33, 10, Items.f_42616_, 3, 8, 6, 3);

    private final int durability;
    private final int[] defense;
    private final int enchantmentValue;
    private final Item repairItem;

    /**
     * Defense values must come in armor type order (helmet, chestplate, leggings, boots), because
     * the lookup indexes them by ordinal.
     */
    ModArmorMaterials(int durability, int enchantmentValue, Item repairItem, int... defense) {
        this.durability = durability;
        this.defense = defense;
        this.enchantmentValue = enchantmentValue;
        this.repairItem = repairItem;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // A COPPER chestplate (ordinal 1) gets 16 × 13 = 208.
        return new int[]{11, 16, 15, 13}[type.ordinal()] * durability;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return defense[type.ordinal()];
    }

    @Override
    public int m_6646_() {
        return enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11675_;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.m_43929_(repairItem);
    }

    @Override
    public String m_6082_() {
        // Locale.ROOT keeps the name, such as "<mod id>:lapis", the same under any default locale.
        return MyMod.MOD_ID + ":" + name().toLowerCase(Locale.ROOT);
    }

    @Override
    public float m_6651_() {
        return 0;
    }

    @Override
    public float m_6649_() {
        return 0;
    }
}
