// Stand-in.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent f_12346_ = new SoundEvent("minecraft:item.shield.block");
    public static final SoundEvent f_11675_ = new SoundEvent("minecraft:item.armor.equip_generic");
}
