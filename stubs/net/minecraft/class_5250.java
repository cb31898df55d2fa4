// Stand-in for Minecraft 1.20.1's MutableText (class_5250): a literal or a translation key, then its siblings.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_5250 implements class_2561 {
    private static Map<String, String> language;
    private final String literal;
    private final String key;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_124 formatting;

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    public class_5250 method_27692(class_124 formatting) {
        // A second formatting replaces the first here; Minecraft merges each one into the style,
        // so bold and red can both hold.
        this.formatting = formatting;
        return this;
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(literal, key);
        copy.siblings.addAll(siblings);
        copy.formatting = formatting;
        return copy;
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(key == null ? literal : translations().getOrDefault(key, key));
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }

    /** Every assets/NAMESPACE/lang/en_us.json on the classpath, read once. */
    @SuppressWarnings("unchecked")
    private static synchronized Map<String, String> translations() {
        if (language == null) {
            language = new HashMap<>();
            try {
                // Ignores which language is chosen, where Minecraft's language manager loads the
                // chosen one over the default.
                for (URL root : Collections.list(class_5250.class.getClassLoader().getResources("assets"))) {
                    try (var namespaces = Files.list(Path.of(root.toURI()))) {
                        for (Path lang : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                            try (var reader = new InputStreamReader(Files.newInputStream(lang))) {
                                language.putAll(new Gson().fromJson(reader, Map.class));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read the language files", e);
            }
        }
        return language;
    }
}
