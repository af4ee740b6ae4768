/*
 * A Forge deferred item register holds one armor item for each of the eight materials in each of
 * the four armor types, and each public field is the handle returned when that entry is queued.
 * Entries are queued as suppliers while the class initializes. The items themselves are built only
 * after register has attached the deferred register to a mod event bus and that bus fires
 * registration.
 */
package com.example.morevanillaarmor.item;

import static com.example.morevanillaarmor.item.ModArmorMaterials.*;
import static net.minecraft.world.item.ArmorItem.Type.*;

import com.example.morevanillaarmor.MyMod;

import java.util.Locale;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * This must stay above the item fields: static fields initialize in textual order, so the
     * armor calls below need this field already set.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MyMod.MOD_ID);

    public static final RegistryObject<Item> WOODEN_HELMET = armor(WOODEN, HELMET), WOODEN_CHESTPLATE = armor(WOODEN, CHESTPLATE),
            WOODEN_LEGGINGS = armor(WOODEN, LEGGINGS), WOODEN_BOOTS = armor(WOODEN, BOOTS);
    public static final RegistryObject<Item> CACTUS_HELMET = armor(CACTUS, HELMET), CACTUS_CHESTPLATE = armor(CACTUS, CHESTPLATE),
            CACTUS_LEGGINGS = armor(CACTUS, LEGGINGS), CACTUS_BOOTS = armor(CACTUS, BOOTS);
    public static final RegistryObject<Item> COAL_HELMET = armor(COAL, HELMET), COAL_CHESTPLATE = armor(COAL, CHESTPLATE),
            COAL_LEGGINGS = armor(COAL, LEGGINGS), COAL_BOOTS = armor(COAL, BOOTS);
    public static final RegistryObject<Item> COPPER_HELMET = armor(COPPER, HELMET), COPPER_CHESTPLATE = armor(COPPER, CHESTPLATE),
            COPPER_LEGGINGS = armor(COPPER, LEGGINGS), COPPER_BOOTS = armor(COPPER, BOOTS);
    public static final RegistryObject<Item> REDSTONE_HELMET = armor(REDSTONE, HELMET), REDSTONE_CHESTPLATE = armor(REDSTONE, CHESTPLATE),
            REDSTONE_LEGGINGS = armor(REDSTONE, LEGGINGS), REDSTONE_BOOTS = armor(REDSTONE, BOOTS);
    public static final RegistryObject<Item> LAPIS_HELMET = armor(LAPIS, HELMET), LAPIS_CHESTPLATE = armor(LAPIS, CHESTPLATE),
            LAPIS_LEGGINGS = armor(LAPIS, LEGGINGS), LAPIS_BOOTS = armor(LAPIS, BOOTS);
    public static final RegistryObject<Item> AMETHYST_HELMET = armor(AMETHYST, HELMET), AMETHYST_CHESTPLATE = armor(AMETHYST, CHESTPLATE),
            AMETHYST_LEGGINGS = armor(AMETHYST, LEGGINGS), AMETHYST_BOOTS = armor(AMETHYST, BOOTS);
    public static final RegistryObject<Item> EMERALD_HELMET = armor(EMERALD, HELMET), EMERALD_CHESTPLATE = armor(EMERALD, CHESTPLATE),
            EMERALD_LEGGINGS = armor(EMERALD, LEGGINGS), EMERALD_BOOTS = armor(EMERALD, BOOTS);

    private static RegistryObject<Item> armor(ModArmorMaterials material, ArmorItem.Type type) {
        // Enum names give ids such as "copper_chestplate", and the supplier builds an ArmorItem
        // with default properties when registration runs.
        return ITEMS.register((material + "_" + type).toLowerCase(Locale.ROOT), () -> new ArmorItem(material, type, new Item.Properties()));
    }

    public static void register(IEventBus eventBus) {
        // Call this once with the mod's event bus during construction; the handles above cannot
        // give items until registration has fired.
        ITEMS.register(eventBus);
    }
}
