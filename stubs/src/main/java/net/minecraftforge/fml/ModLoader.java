// Stand-in: builds each mods.toml mod with its bus, registers its subscribers, fires registration.
package net.minecraftforge.fml;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public final class ModLoader {
    private static boolean loaded;

    /**
     * Runs once per JVM, scanning class files beside each mods.toml and firing one RegisterEvent
     * per mod; FML instead runs staged loading with a RegisterEvent per registry.
     */
    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        Items.bootstrap();
        ClassLoader loader = ModLoader.class.getClassLoader();
        try {
            for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                Path file = Path.of(toml.toURI()), root = file.getParent().getParent();
                List<Class<?>> classes = new ArrayList<>();
                for (Path path : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(path).toString().replace(".class", "").replace(path.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name, false, loader));
                }
                String table = "";
                for (String line : Files.readAllLines(file)) {
                    table = line.startsWith("[") ? line.strip() : table;
                    if (!table.equals("[[mods]]") || !line.strip().startsWith("modId")) continue;
                    String modId = line.split("\"")[1];
                    FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(new IEventBus());
                    for (Class<?> type : classes) {
                        Mod mod = type.getAnnotation(Mod.class);
                        Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                        if (mod != null && mod.value().equals(modId)) type.getConstructor().newInstance();
                        if (subscriber != null && subscriber.modid().equals(modId)) MinecraftForge.EVENT_BUS.register(type);
                    }
                    FMLJavaModLoadingContext.current.getModEventBus().post(new RegisterEvent());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot load the mods", e);
        }
    }
}
