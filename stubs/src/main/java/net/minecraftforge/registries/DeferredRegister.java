// Stand-in: fills its registry when registration fires on its bus.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraftforge.eventbus.api.*;

public record DeferredRegister<T>(Map<String, T> registry, String modId, List<RegistryObject<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modId) { return new DeferredRegister<>(registry, modId, new ArrayList<>()); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<I> factory) {
        RegistryObject<I> entry = new RegistryObject<>(modId + ":" + name, factory);
        entries.add(entry);
        return entry;
    }

    public void register(IEventBus modEventBus) { modEventBus.register(this); }

    /**
     * Handles every RegisterEvent, unlike Forge, which acts only on events for its own registry.
     */
    @SubscribeEvent
    public void onRegister(RegisterEvent event) { entries.forEach(entry -> registry.put(entry.id, entry.make())); }
}
