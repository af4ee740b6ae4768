// Stand-in: registries by id.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.world.item.*;

public final class Registries {
    /**
     * This is a plain map here; Minecraft's Registries fields are registry keys.
     */
    public static final Map<String, CreativeModeTab> f_279569_ = new LinkedHashMap<>();
}
