package net.minecraft;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Stand-in for Minecraft's language: the texts of assets/&lt;namespace&gt;/lang/&lt;code&gt;.json of the
 * game and of each mod. A key that no file has reads as the key.
 */
public class class_2477 {
    private static class_2477 instance;
    public final String code;
    private final Map<String, String> texts = new HashMap<>();

    private class_2477(String code) {
        this.code = code;
    }

    public static class_2477 method_10517() {
        if (instance == null)
            select("en_us");
        return instance;
    }

    public String method_4679(String key) {
        return texts.getOrDefault(key, key);
    }

    /** Makes a new language the current one and returns how many texts it has. */
    public static int select(String code) {
        if (!code.matches("[a-z]{2,3}_[a-z]{2,3}"))
            throw new IllegalArgumentException("not a language code: " + code);
        class_2477 language = new class_2477(code);
        List<String> namespaces = new ArrayList<>(FabricLoader.getInstance().getModIds());
        namespaces.add(0, "minecraft");
        for (String namespace : namespaces) {
            InputStream in = class_2477.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/" + code + ".json");
            if (in != null)
                JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                        .entrySet().forEach(e -> language.texts.put(e.getKey(), e.getValue().getAsString()));
        }
        instance = language;
        return language.texts.size();
    }
}
