// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;

public class ArmorItem extends Item {
    public final Type type;

    /**
     * The material is dropped here; Minecraft's armor items keep it.
     */
    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties);
        this.type = type;
    }

    public enum Type {
        HELMET, CHESTPLATE, LEGGINGS, BOOTS;

        public EquipmentSlot m_266308_() { return EquipmentSlot.values()[ordinal()]; }
    }
}
