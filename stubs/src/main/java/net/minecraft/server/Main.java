// Stand-in: a console server running one player by commands from standard input.
package net.minecraft.server;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;

public final class Main {
    /**
     * Reads console commands for one player, unlike Minecraft's server entry point, which starts a
     * dedicated server.
     */
    public static void main(String[] args) {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        ModLoader.load();
        Player player = new Player(new Level(false), "Player");
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                run(player, (in.nextLine() + " -").strip().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    private static void run(Player player, String[] words) {
        String argument = words[words.length > 2 ? 1 : 0];
        switch (words[0]) {
            case "-" -> { }
            case "wear" -> Arrays.stream(words, 1, words.length - 1).forEach(id -> {
                ArmorItem armor = (ArmorItem) Objects.requireNonNull(ForgeRegistries.ITEMS.get(id), id);
                player.slots.put(armor.type.m_266308_(), new ItemStack(armor));
            });
            case "clear" -> player.slots.remove(EquipmentSlot.valueOf(argument.toUpperCase()));
            case "tick" -> {
                for (int n = Integer.parseInt(argument); n > 0; n--) player.tick();
            }
            case "hurt" -> {
                float health = player.health;
                LivingEntity attacker = words.length > 3 ? new LivingEntity(player.m_9236_(), words[2]) : null;
                player.m_9236_().sounds.clear();
                player.m_6469_(new DamageSource(attacker), Float.parseFloat(argument));
                System.out.println("damage " + (health - player.health) + ", health " + player.health
                        + (attacker == null ? "" : ", attacker " + attacker.health) + ", sounds " + player.m_9236_().sounds);
            }
            case "status" -> {
                System.out.println("health " + player.health + ", armor " + player.armor.value() + ", toughness " + player.toughness.value());
                player.effects.values().forEach(e -> System.out.println(e.effect.id() + " " + e.m_19564_() + ", " + e.m_19557_() + " ticks"));
            }
            case "tab" -> Registries.f_279569_.values().forEach(tab -> {
                System.out.println(tab.title.getString() + ", icon " + name(tab.icon.get().item()));
                tab.items().forEach(item -> System.out.println("  " + name(item)));
            });
            default -> throw new IllegalArgumentException("unknown command");
        }
    }

    private static String name(Item item) {
        String id = ForgeRegistries.ITEMS.keySet().stream().filter(key -> ForgeRegistries.ITEMS.get(key) == item).findFirst().get();
        return id + " " + Component.m_237115_("item." + id.replace(':', '.')).getString();
    }
}
