/*
 * Grants full-set bonuses to players, skipping levels whose f_46443_ flag is set. Every tick it
 * checks all four slots against each mod and vanilla set, then adds or removes attribute modifiers
 * and keeps long-lived effects topped up or taken away. Emerald wearers also build up charges in a
 * static map keyed by display name: the tick handler adds charges over time and onLivingHurt
 * spends one to zero an incoming hit. A separate hurt handler strikes back at living attackers of
 * a cactus-set wearer. Fixed UUIDs and a fixed effect duration let each tick find and undo what
 * earlier ticks added.
 */
package com.example.morevanillaarmor.event;

import com.example.morevanillaarmor.MyMod;
import com.example.morevanillaarmor.item.ModItems;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = MyMod.MOD_ID)
public class ArmorSetBonusHandler {

    // player name -> { last charge time, charges }
    private static final Map<String, long[]> EMERALD_IMMUNE_DATA = new HashMap<>();
    /**
     * Charges cap at 6, and IMMUNE_INTERVAL is the least gap, in the world-time units read by
     * onPlayerTick, between two charge gains.
     */
    private static final int MAX_IMMUNE_CHARGES = 6;
    private static final int IMMUNE_INTERVAL = 1200;

    // Stable ids so modifiers saved with the player can still be removed after a restart
    private static final UUID WOOD_BONUS_UUID = UUID.nameUUIDFromBytes("morevanillaarmor:wood_bonus".getBytes(StandardCharsets.UTF_8));
    private static final UUID COPPER_BONUS_UUID = UUID.nameUUIDFromBytes("morevanillaarmor:copper_bonus".getBytes(StandardCharsets.UTF_8));

    /**
     * Each modifier adds a flat amount; wood and copper give 1 each through applyArmorBonus.
     */
    private static final AttributeModifier WOOD_BONUS = new AttributeModifier(
            WOOD_BONUS_UUID, "wood_bonus", 1, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier COPPER_BONUS = new AttributeModifier(
            COPPER_BONUS_UUID, "copper_bonus", 1, AttributeModifier.Operation.ADDITION);

    private static final UUID LEATHER_TOUGHNESS_UUID = UUID.nameUUIDFromBytes("morevanillaarmor:leather_set_toughness".getBytes(StandardCharsets.UTF_8));
    private static final UUID IRON_ARMOR_UUID = UUID.nameUUIDFromBytes("morevanillaarmor:iron_set_armor".getBytes(StandardCharsets.UTF_8));
    private static final UUID CHAIN_TOUGHNESS_UUID = UUID.nameUUIDFromBytes("morevanillaarmor:chain_set_toughness".getBytes(StandardCharsets.UTF_8));
    private static final UUID DIAMOND_ARMOR_UUID = UUID.nameUUIDFromBytes("morevanillaarmor:diamond_set_armor".getBytes(StandardCharsets.UTF_8));
    private static final UUID NETHERITE_ARMOR_UUID = UUID.nameUUIDFromBytes("morevanillaarmor:netherite_set_armor".getBytes(StandardCharsets.UTF_8));

    /**
     * Leather adds 16.0 and chain 4.0 through applyToughnessBonus, while iron, diamond and
     * netherite add 2.0, 3.0 and 7.0 through applyArmorBonus.
     */
    private static final AttributeModifier LEATHER_TOUGHNESS = new AttributeModifier(
            LEATHER_TOUGHNESS_UUID, "leather_set_toughness", 16.0, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier IRON_ARMOR = new AttributeModifier(
            IRON_ARMOR_UUID, "iron_set_armor", 2.0, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier CHAIN_TOUGHNESS = new AttributeModifier(
            CHAIN_TOUGHNESS_UUID, "chain_set_toughness", 4.0, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier DIAMOND_ARMOR = new AttributeModifier(
            DIAMOND_ARMOR_UUID, "diamond_set_armor", 3.0, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier NETHERITE_ARMOR = new AttributeModifier(
            NETHERITE_ARMOR_UUID, "netherite_set_armor", 7.0, AttributeModifier.Operation.ADDITION);

    /**
     * manageEffect starts every effect at this value, and removeArmorEffect only strips instances
     * above 60000, so it must stay above that threshold or armor effects could never be taken off.
     */
    private static final int ARMOR_EFFECT_DURATION = 70800;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The tick event fires in two phases; acting only on END keeps the bonus update to once
        // per player tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (event.player.m_9236_().f_46443_) return;

        Player player = event.player;
        // The display name is the key into EMERALD_IMMUNE_DATA, so charges are tied to that name
        // rather than to the entity object.
        String playerName = player.m_7755_().getString();
        long currentTime = player.m_9236_().m_46467_();

        // Each flag is true only when all four slots hold exactly the listed items; a missing or
        // mismatched piece turns that set's bonuses off on this same tick.
        boolean woodSet = isWearingSet(player,
                ModItems.WOODEN_HELMET.get(), ModItems.WOODEN_CHESTPLATE.get(),
                ModItems.WOODEN_LEGGINGS.get(), ModItems.WOODEN_BOOTS.get());
                
        boolean coalSet = isWearingSet(player,
                ModItems.COAL_HELMET.get(), ModItems.COAL_CHESTPLATE.get(),
                ModItems.COAL_LEGGINGS.get(), ModItems.COAL_BOOTS.get());
                
        boolean copperSet = isWearingSet(player,
                ModItems.COPPER_HELMET.get(), ModItems.COPPER_CHESTPLATE.get(),
                ModItems.COPPER_LEGGINGS.get(), ModItems.COPPER_BOOTS.get());
                
        boolean redstoneSet = isWearingSet(player,
                ModItems.REDSTONE_HELMET.get(), ModItems.REDSTONE_CHESTPLATE.get(),
                ModItems.REDSTONE_LEGGINGS.get(), ModItems.REDSTONE_BOOTS.get());
                
        boolean lapisSet = isWearingSet(player,
                ModItems.LAPIS_HELMET.get(), ModItems.LAPIS_CHESTPLATE.get(),
                ModItems.LAPIS_LEGGINGS.get(), ModItems.LAPIS_BOOTS.get());
                
        boolean amethystSet = isWearingSet(player,
                ModItems.AMETHYST_HELMET.get(), ModItems.AMETHYST_CHESTPLATE.get(),
                ModItems.AMETHYST_LEGGINGS.get(), ModItems.AMETHYST_BOOTS.get());
                
        boolean emeraldSet = isWearingSet(player,
                ModItems.EMERALD_HELMET.get(), ModItems.EMERALD_CHESTPLATE.get(),
                ModItems.EMERALD_LEGGINGS.get(), ModItems.EMERALD_BOOTS.get());

        boolean leatherSet = isWearingSet(player,
                Items.f_42407_, Items.f_42408_,
                Items.f_42462_, Items.f_42463_);
                
        boolean goldSet = isWearingSet(player,
                Items.f_42476_, Items.f_42477_,
                Items.f_42478_, Items.f_42479_);
                
        boolean ironSet = isWearingSet(player,
                Items.f_42468_, Items.f_42469_,
                Items.f_42470_, Items.f_42471_);
                
        boolean chainSet = isWearingSet(player,
                Items.f_42464_, Items.f_42465_,
                Items.f_42466_, Items.f_42467_);
                
        boolean diamondSet = isWearingSet(player,
                Items.f_42472_, Items.f_42473_,
                Items.f_42474_, Items.f_42475_);
                
        boolean netheriteSet = isWearingSet(player,
                Items.f_42480_, Items.f_42481_,
                Items.f_42482_, Items.f_42483_);

        // These run every tick whether or not a set is worn, because the inactive branch is what
        // removes a bonus once a piece comes off.
        applyArmorBonus(player, woodSet, WOOD_BONUS_UUID, WOOD_BONUS);
        applyArmorBonus(player, copperSet, COPPER_BONUS_UUID, COPPER_BONUS);
        
        applyToughnessBonus(player, leatherSet, LEATHER_TOUGHNESS_UUID, LEATHER_TOUGHNESS);
        applyArmorBonus(player, ironSet, IRON_ARMOR_UUID, IRON_ARMOR);
        applyToughnessBonus(player, chainSet, CHAIN_TOUGHNESS_UUID, CHAIN_TOUGHNESS);
        applyArmorBonus(player, diamondSet, DIAMOND_ARMOR_UUID, DIAMOND_ARMOR);
        applyArmorBonus(player, netheriteSet, NETHERITE_ARMOR_UUID, NETHERITE_ARMOR);

        // Redstone and lapis each drive two effects and amethyst and netherite one each, all at
        // amplifier 0.
        manageEffect(player, redstoneSet, MobEffects.f_19605_, 0);
        manageEffect(player, redstoneSet, MobEffects.f_19600_, 0);
        manageEffect(player, lapisSet, MobEffects.f_19596_, 0);
        manageEffect(player, lapisSet, MobEffects.f_19608_, 0);

        manageEffect(player, amethystSet, MobEffects.f_19611_, 0);

        // Gold takes precedence over coal for f_19598_, giving amplifier 1 against coal's 0;
        // wearing neither removes it through removeArmorEffect directly.
        if (goldSet) {
            manageEffect(player, true, MobEffects.f_19598_, 1);
        } else if (coalSet) {
            manageEffect(player, true, MobEffects.f_19598_, 0);
        } else {
            removeArmorEffect(player, MobEffects.f_19598_);
        }

        manageEffect(player, netheriteSet, MobEffects.f_19607_, 0);

        // Example: putting the set on at time 5000 with no entry stores {5000, 1}; at 6200 the gap
        // reaches 1200 and it becomes {6200, 2}; four more intervals bring it to 6, after which
        // later intervals only move the timestamp forward. Taking any piece off drops the entry,
        // so charges restart from 1 next time.
        if (emeraldSet) {
            long[] data = EMERALD_IMMUNE_DATA.get(playerName);
            long lastTime = (data != null) ? data[0] : -1;
            int charges = (data != null) ? (int) data[1] : 0;

            if (lastTime == -1 || (currentTime - lastTime) >= IMMUNE_INTERVAL) {
                if (charges < MAX_IMMUNE_CHARGES) {
                    charges++;
                }
                EMERALD_IMMUNE_DATA.put(playerName, new long[]{currentTime, charges});
            }
        } else {
            EMERALD_IMMUNE_DATA.remove(playerName);
        }

        // Emerald gives f_19606_ at amplifier 1 and netherite at 0, with emerald taking
        // precedence; this does not depend on the charge update above.
        if (emeraldSet) {
            manageEffect(player, true, MobEffects.f_19606_, 1);
        } else if (netheriteSet) {
            manageEffect(player, true, MobEffects.f_19606_, 0);
        } else {
            removeArmorEffect(player, MobEffects.f_19606_);
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Damage is zeroed only while the full emerald set is worn and the map holds at least one
        // charge; with no entry, as before the first tick of wearing, the hit passes unchanged.
        if (event.getEntity() instanceof Player player) {
            if (player.m_9236_().f_46443_) return;

            boolean emeraldSet = isWearingSet(player,
                    ModItems.EMERALD_HELMET.get(), ModItems.EMERALD_CHESTPLATE.get(),
                    ModItems.EMERALD_LEGGINGS.get(), ModItems.EMERALD_BOOTS.get());

            if (emeraldSet) {
                String playerName = player.m_7755_().getString();
                long[] data = EMERALD_IMMUNE_DATA.get(playerName);

                if (data != null) {
                    int charges = (int) data[1];

                    if (charges > 0) {
                        // The amount is set to 0 rather than the event being cancelled; spending a
                        // charge leaves the stored time alone, so the next gain still waits a full
                        // interval from the last gain.
                        event.setAmount(0);

                        charges--;
                        data[1] = charges;
                        EMERALD_IMMUNE_DATA.put(playerName, data);

                        // The sound plays at the wearer's coordinates only when a charge was
                        // actually spent.
                        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                                SoundEvents.f_12346_, SoundSource.PLAYERS, 1.0F, 1.0F);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onCactusHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (player.m_9236_().f_46443_) return;

            // Only hurts with a living attacker trigger the counterattack; a source with no entity
            // or a non-living one fails the instanceof check and nothing happens.
            Entity attacker = event.getSource().m_7639_();
            if (attacker instanceof LivingEntity livingAttacker) {
                boolean cactusSet = isWearingSet(player,
                        ModItems.CACTUS_HELMET.get(), ModItems.CACTUS_CHESTPLATE.get(),
                        ModItems.CACTUS_LEGGINGS.get(), ModItems.CACTUS_BOOTS.get());

                if (cactusSet) {
                    // The attacker takes a fixed 3.0 damage from a source built with the wearer as
                    // its entity, while the wearer's own incoming damage is left unchanged.
                    DamageSource thorns = player.m_9236_().m_269111_().m_269374_(player);
                    livingAttacker.m_6469_(thorns, 3.0F);
                }
            }
        }
    }

    /**
     * Each slot's stack is tested against one item with m_150930_, and the && chain stops at the
     * first slot that fails.
     */
    private static boolean isWearingSet(Player player, Item helmet, Item chestplate, Item leggings, Item boots) {
        return player.m_6844_(EquipmentSlot.HEAD).m_150930_(helmet) &&
                player.m_6844_(EquipmentSlot.CHEST).m_150930_(chestplate) &&
                player.m_6844_(EquipmentSlot.LEGS).m_150930_(leggings) &&
                player.m_6844_(EquipmentSlot.FEET).m_150930_(boots);
    }

    private static void manageEffect(Player player, boolean wearing, MobEffect effect, int amplifier) {
        if (wearing) {
            MobEffectInstance current = player.m_21124_(effect);
            // Reapplies when the effect is absent, its m_19564_ is below the wanted amplifier, or
            // its m_19557_ has dropped under 70700 (70800 minus 100); otherwise the existing
            // instance is kept, so a new one is not created every tick.
            if (current == null || current.m_19564_() < amplifier || current.m_19557_() < ARMOR_EFFECT_DURATION - 100) {
                player.m_7292_(new MobEffectInstance(effect, ARMOR_EFFECT_DURATION, amplifier, false, false, true));
            }
        } else {
            removeArmorEffect(player, effect);
        }
    }

    // Only removes effects long enough to have come from armor
    private static void removeArmorEffect(Player player, MobEffect effect) {
        MobEffectInstance current = player.m_21124_(effect);
        // Example: an instance at 70750 is removed, while one at 30000 from another source stays.
        if (current != null && current.m_19557_() > 60000) {
            player.m_21195_(effect);
        }
    }

    private static void applyArmorBonus(Player player, boolean active, UUID uuid, AttributeModifier modifier) {
        AttributeInstance attr = player.m_21051_(Attributes.f_22284_);
        // A player without this attribute gets no bonus and has nothing removed.
        if (attr == null) return;
        if (active) {
            // Looking up the UUID first keeps the modifier from being added again on every tick
            // the set stays on.
            if (attr.m_22111_(uuid) == null) {
                attr.m_22125_(modifier);
            }
        } else {
            // Removal goes by UUID, so it works without the modifier object that added the bonus.
            attr.m_22120_(uuid);
        }
    }

    /**
     * Same flow as applyArmorBonus, applied to the f_22285_ attribute instead of f_22284_.
     */
    private static void applyToughnessBonus(Player player, boolean active, UUID uuid, AttributeModifier modifier) {
        AttributeInstance attr = player.m_21051_(Attributes.f_22285_);
        if (attr == null) return;
        if (active) {
            if (attr.m_22111_(uuid) == null) {
                attr.m_22125_(modifier);
            }
        } else {
            attr.m_22120_(uuid);
        }
    }
}
