// Stand-in: registries by id.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.world.item.*;

public final class ForgeRegistries {
    /**
     * A plain map, not Forge's registry.
     */
    public static final Map<String, Item> ITEMS = new LinkedHashMap<>();
}
