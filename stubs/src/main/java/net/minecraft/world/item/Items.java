// Stand-in: items registered as minecraft:<name>.
package net.minecraft.world.item;

import static net.minecraft.world.item.ArmorItem.Type.*;

import net.minecraftforge.registries.*;

public final class Items {
    public static final Item f_42407_ = armor("leather", HELMET), f_42408_ = armor("leather", CHESTPLATE),
            f_42462_ = armor("leather", LEGGINGS), f_42463_ = armor("leather", BOOTS);
    public static final Item f_42464_ = armor("chainmail", HELMET), f_42465_ = armor("chainmail", CHESTPLATE),
            f_42466_ = armor("chainmail", LEGGINGS), f_42467_ = armor("chainmail", BOOTS);
    public static final Item f_42468_ = armor("iron", HELMET), f_42469_ = armor("iron", CHESTPLATE),
            f_42470_ = armor("iron", LEGGINGS), f_42471_ = armor("iron", BOOTS);
    public static final Item f_42472_ = armor("diamond", HELMET), f_42473_ = armor("diamond", CHESTPLATE),
            f_42474_ = armor("diamond", LEGGINGS), f_42475_ = armor("diamond", BOOTS);
    public static final Item f_42476_ = armor("golden", HELMET), f_42477_ = armor("golden", CHESTPLATE),
            f_42478_ = armor("golden", LEGGINGS), f_42479_ = armor("golden", BOOTS);
    public static final Item f_42480_ = armor("netherite", HELMET), f_42481_ = armor("netherite", CHESTPLATE),
            f_42482_ = armor("netherite", LEGGINGS), f_42483_ = armor("netherite", BOOTS);
    public static final Item f_42647_ = register("oak_planks", null), f_41982_ = register("cactus", null),
            f_42413_ = register("coal", null), f_151052_ = register("copper_ingot", null), f_42451_ = register("redstone", null),
            f_42534_ = register("lapis_lazuli", null), f_151049_ = register("amethyst_shard", null), f_42616_ = register("emerald", null);

    public static void bootstrap() { }

    private static Item armor(String material, ArmorItem.Type type) { return register(material + "_" + type.name().toLowerCase(), type); }

    private static Item register(String name, ArmorItem.Type type) {
        // Armor here has a null material and null properties; Minecraft's armor items are built
        // with both.
        Item item = type == null ? new Item(null) : new ArmorItem(null, type, null);
        ForgeRegistries.ITEMS.put("minecraft:" + name, item);
        return item;
    }
}
