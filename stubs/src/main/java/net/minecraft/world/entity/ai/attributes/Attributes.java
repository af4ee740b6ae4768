// Stand-in.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    /**
     * These are plain id strings here, while Minecraft holds registered Attribute objects.
     */
    public static final String f_22284_ = "minecraft:generic.armor";
    public static final String f_22285_ = "minecraft:generic.armor_toughness";
}
