// Stand-in: get() throws before registration.
package net.minecraftforge.registries;

import java.util.function.*;

public final class RegistryObject<T> {
    final String id;
    private final Supplier<T> factory;
    private T value;

    RegistryObject(String id, Supplier<T> factory) { this.id = id; this.factory = factory; }

    T make() { return value = factory.get(); }

    public T get() {
        // IllegalStateException here; Forge throws NullPointerException instead.
        if (value == null) throw new IllegalStateException("Registry Object not present: " + id);
        return value;
    }
}
