// Stand-in: a literal, or a key like item.<namespace>.<name> in assets/<namespace>/lang/en_us.json.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;

public record Component(String text, boolean translatable) {
    public static Component m_237115_(String key) { return new Component(key, true); }
    public static Component m_237113_(String text) { return new Component(text, false); }

    public String getString() {
        // Reads the lang file named by the key's second part, unlike Minecraft, which uses its
        // loaded language table.
        String[] parts = text.split("\\.");
        InputStream file = parts.length < 2 || !translatable ? null
                : getClass().getResourceAsStream("/assets/" + parts[1] + "/lang/en_us.json");
        if (file == null) return text;
        try (Reader reader = new InputStreamReader(file, "UTF-8")) {
            JsonElement translation = JsonParser.parseReader(reader).getAsJsonObject().get(text);
            return translation == null ? text : translation.getAsString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
