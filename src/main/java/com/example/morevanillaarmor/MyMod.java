/*
 * Sets up the mod entry point. It defines a deferred register for creative mode tabs holding one
 * tab that lists the mod's armor items. On construction it attaches the item register from
 * ModItems and this tab register to the mod event bus. The tab reads its items only through
 * ModItems suppliers, so it depends on ModItems being registered on the same bus.
 */
package com.example.morevanillaarmor;

import com.example.morevanillaarmor.item.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("morevanillaarmor") // modId
public class MyMod {
    
    public static final String MOD_ID = "morevanillaarmor";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID); // 使用 LoggerFactory 获取 Logger

    /**
     * Entries added through this register are created only after the register is attached to the
     * mod event bus in the constructor.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MOD_ID);

    /**
     * The builder gets a supplier of an emerald chestplate stack, a component keyed
     * "creativetab.morevanillaarmor.more_armor_tab", and a content callback; every ModItems get()
     * call sits inside a lambda so it runs after item registration rather than at class
     * initialization, when the items would not exist yet.
     */
    public static final RegistryObject<CreativeModeTab> MORE_ARMOR_TAB = CREATIVE_MODE_TABS.register("more_armor_tab", () -> CreativeModeTab.builder()
        .m_257737_(() -> new ItemStack(ModItems.EMERALD_CHESTPLATE.get()))
        .m_257941_(Component.m_237115_("creativetab." + MOD_ID + ".more_armor_tab"))
        .m_257501_((parameters, output) -> {
            // The callback adds 32 items, four per material in the order helmet, chestplate,
            // leggings, boots, grouped wood, cactus, coal, copper, redstone, lapis, amethyst,
            // emerald; a new material needs its four lines here as well as in ModItems.
            output.m_246326_(ModItems.WOODEN_HELMET.get());
            output.m_246326_(ModItems.WOODEN_CHESTPLATE.get());
            output.m_246326_(ModItems.WOODEN_LEGGINGS.get());
            output.m_246326_(ModItems.WOODEN_BOOTS.get());

            output.m_246326_(ModItems.CACTUS_HELMET.get());
            output.m_246326_(ModItems.CACTUS_CHESTPLATE.get());
            output.m_246326_(ModItems.CACTUS_LEGGINGS.get());
            output.m_246326_(ModItems.CACTUS_BOOTS.get());

            output.m_246326_(ModItems.COAL_HELMET.get());
            output.m_246326_(ModItems.COAL_CHESTPLATE.get());
            output.m_246326_(ModItems.COAL_LEGGINGS.get());
            output.m_246326_(ModItems.COAL_BOOTS.get());

            output.m_246326_(ModItems.COPPER_HELMET.get());
            output.m_246326_(ModItems.COPPER_CHESTPLATE.get());
            output.m_246326_(ModItems.COPPER_LEGGINGS.get());
            output.m_246326_(ModItems.COPPER_BOOTS.get());

            output.m_246326_(ModItems.REDSTONE_HELMET.get());
            output.m_246326_(ModItems.REDSTONE_CHESTPLATE.get());
            output.m_246326_(ModItems.REDSTONE_LEGGINGS.get());
            output.m_246326_(ModItems.REDSTONE_BOOTS.get());

            output.m_246326_(ModItems.LAPIS_HELMET.get());
            output.m_246326_(ModItems.LAPIS_CHESTPLATE.get());
            output.m_246326_(ModItems.LAPIS_LEGGINGS.get());
            output.m_246326_(ModItems.LAPIS_BOOTS.get());

            output.m_246326_(ModItems.AMETHYST_HELMET.get());
            output.m_246326_(ModItems.AMETHYST_CHESTPLATE.get());
            output.m_246326_(ModItems.AMETHYST_LEGGINGS.get());
            output.m_246326_(ModItems.AMETHYST_BOOTS.get());

            output.m_246326_(ModItems.EMERALD_HELMET.get());
            output.m_246326_(ModItems.EMERALD_CHESTPLATE.get());
            output.m_246326_(ModItems.EMERALD_LEGGINGS.get());
            output.m_246326_(ModItems.EMERALD_BOOTS.get());
        })
        .m_257652_()
    );

    public MyMod() {
        // Both deferred registers must be attached here, during mod construction, so they are in
        // place before the registry events on this bus fire.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);

        // This is the game-wide bus, separate from the mod bus above; ArmorSetBonusHandler reaches
        // it through its own annotation instead.
        MinecraftForge.EVENT_BUS.register(this);

        LOGGER.info("更多原版盔甲 Mod 已加载！");
    }
}
