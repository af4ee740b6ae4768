/*
 * The mod runs here against the stub game. player loads mods once, gives each player its own level
 * and name, and equips a whole set. run ticks a player, hits it for 1 damage per hit and returns
 * the health left. state ticks once and prints armor, toughness and effects, and assertBonuses
 * compares those prints over 300 ticks and after the helmet comes off.
 */
package com.example.morevanillaarmor;

import static org.junit.jupiter.api.Assertions.*;

import com.example.morevanillaarmor.item.ModItems;
import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class MyModTest {
    private static int players;

    // Charges are kept by name: each player gets a new one.
    private static Player player(boolean clientSide, String set) {
        ModLoader.load();
        // The static counter keeps names unique across every test in the JVM.
        Player player = new Player(new Level(clientSide), "player" + players++);
        wear(player, set);
        return player;
    }

    private static void wear(Player player, String set) {
        for (String piece : List.of("_helmet", "_chestplate", "_leggings", "_boots")) {
            // Vanilla ids are tried first and the mod id is the fallback: "iron" finds
            // minecraft:iron_helmet, while "coal" is found only under the mod id.
            Item item = ForgeRegistries.ITEMS.getOrDefault("minecraft:" + set + piece, ForgeRegistries.ITEMS.get(MyMod.MOD_ID + ":" + set + piece));
            player.slots.put(((ArmorItem) item).type.m_266308_(), new ItemStack(item));
        }
    }

    private static float run(Player player, int ticks, int hits) {
        for (int i = 0; i < ticks; i++) player.tick();
        for (int i = 0; i < hits; i++) player.m_6469_(new DamageSource(null), 1);
        return player.health;
    }

    // After a tick: armor, toughness, effects, each short below 70700 ticks left.
    private static String state(Player player) {
        run(player, 1, 0);
        String state = " " + player.armor.value() + " " + player.toughness.value();
        for (MobEffectInstance effect : player.effects.values()) {
            // Expected strings without "short" therefore require a set's own effects to keep at
            // least 70700 ticks.
            state += " " + effect.effect.id() + " " + effect.m_19564_() + (effect.m_19557_() < 70700 ? " short" : "");
        }
        return state;
    }

    // Each "set state": held on each of 300 ticks worn, gone the tick a piece is off.
    private static void assertBonuses(String... bonuses) {
        for (String bonus : bonuses) {
            String set = bonus.split(" ")[0];
            Player player = player(false, set);
            // Each state call ticks once, so this checks ticks 1 through 300. "wooden 1.0 0.0"
            // means armor 1, toughness 0 and no effects.
            for (int i = 0; i < 300; i++) assertEquals(bonus, set + state(player));
            player.slots.remove(EquipmentSlot.HEAD);
            assertEquals(" 0.0 0.0", state(player), set);
        }
    }

    @Test
    void loadingBuildsTheModWithItsItemsAndTab() {
        List<ItemStack> items = new ArrayList<>();
        for (String set : List.of("wooden", "cactus", "coal", "copper", "redstone", "lapis", "amethyst", "emerald")) {
            // slots is an EnumMap, so each set yields helmet, chestplate, leggings and boots, the
            // order the tab is expected to list them in.
            items.addAll(player(false, set).slots.values());
        }
        CreativeModeTab tab = Registries.f_279569_.get("morevanillaarmor:more_armor_tab");
        assertEquals("More Vanilla Armor", tab.title.getString());
        assertSame(ModItems.EMERALD_CHESTPLATE.get(), tab.icon.get().item());
        assertEquals(items, tab.items().stream().map(ItemStack::new).toList());
    }

    @Test
    void attributeBonusesHoldWhileTheSetIsWornAndNeverStack() {
        assertBonuses("wooden 1.0 0.0", "copper 1.0 0.0", "iron 2.0 0.0", "diamond 3.0 0.0",
                "netherite 7.0 0.0 fire_resistance 0 resistance 0", "leather 0.0 16.0", "chainmail 0.0 4.0");
    }

    @Test
    void effectBonusesHoldWhileWornAndOnlyTheirOwnGoWithAPiece() {
        assertBonuses("redstone 0.0 0.0 regeneration 0 strength 0", "lapis 0.0 0.0 speed 0 water_breathing 0",
                "amethyst 0.0 0.0 night_vision 0", "coal 0.0 0.0 haste 0", "golden 0.0 0.0 haste 1", "emerald 0.0 0.0 resistance 1");
        Player player = player(false, "netherite");
        player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 30000, 0, false, true, true));
        run(player, 1, 0);
        wear(player, "emerald");
        // Netherite's armor, fire resistance and level 0 resistance are gone, replaced by
        // emerald's level 1 resistance.
        assertEquals(" 0.0 0.0 night_vision 0 short resistance 1", state(player), "emerald over netherite");
        player.slots.remove(EquipmentSlot.HEAD);
        assertEquals(" 0.0 0.0 night_vision 0 short", state(player), "an outside effect stays");
    }

    @Test
    void emeraldChargesTakeWholeHits() {
        Player player = player(false, "emerald");
        // The first 1-damage hit leaves 20, so it is absorbed and the shield block sound plays.
        // Both hits 1199 ticks later land (18), and one tick after that a single hit is absorbed
        // again.
        assertEquals(20, run(player, 1, 1));
        assertEquals(List.of(SoundEvents.f_12346_), player.m_9236_().sounds);
        assertEquals(18, run(player, 1199, 2));
        assertEquals(18, run(player, 1, 1));
        // Across 9600 ticks, only one of seven hits lands (18 to 17).
        assertEquals(17, run(player, 1200 * 8, 7));
        run(player, 1200 * 3, 0);
        player.slots.remove(EquipmentSlot.FEET);
        run(player, 1, 0);
        wear(player, "emerald");
        // After the boots come off and go back on, one of two hits lands (17 to 16).
        assertEquals(16, run(player, 1, 2));
        Player client = player(true, "emerald");
        // On a client-side level the hit lands (19) and no effects are added.
        assertEquals(19, run(client, 1, 1));
        assertTrue(client.effects.isEmpty());
    }

    @Test
    void cactusThornsHitLivingAttackersOnly() {
        Player player = player(false, "cactus");
        LivingEntity zombie = new LivingEntity(player.m_9236_(), "zombie");
        player.m_6469_(new DamageSource(zombie), 2);
        // 20 − 2 − 1 = 17, so neither hit is reduced. The zombie loses 3 from its one hit, while
        // the hit with no source causes no thorns damage.
        assertEquals(17, run(player, 0, 1));
        assertEquals(17, zombie.health);
    }
}
