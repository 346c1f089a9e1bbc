// Stand-in for Minecraft 1.21.1's net.minecraft.network.chat.MutableComponent: plain bookkeeping, no game logic.
package net.minecraft.network.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import org.jetbrains.annotations.Nullable;

public class MutableComponent implements Component {

    private static final Map<String, Map<String, String>> LANGUAGES = new ConcurrentHashMap<>();

    @Nullable
    private final String text;

    @Nullable
    private final String key;

    private final Object[] args;

    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(@Nullable String text, @Nullable String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    @Nullable
    public String getTranslationKey() {
        return this.key;
    }

    public MutableComponent append(Component sibling) {
        this.siblings.add(sibling);
        return this;
    }

    public MutableComponent append(String text) {
        return append(Component.literal(text));
    }

    @Override
    public List<Component> getSiblings() {
        return this.siblings;
    }

    @Override
    public MutableComponent copy() {
        MutableComponent copy = new MutableComponent(this.text, this.key, this.args.clone());
        copy.siblings.addAll(this.siblings);
        return copy;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(this.text != null ? this.text : translate(this.key, this.args));
        for (Component sibling : this.siblings) {
            out.append(sibling.getString());
        }
        return out.toString();
    }

    private static String translate(String key, Object[] args) {
        String format = findTranslation(key);
        if (format == null) {
            return args.length == 0 ? key : key + Arrays.toString(args);
        }
        Object[] plain = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            plain[i] = args[i] instanceof Component component ? component.getString() : String.valueOf(args[i]);
        }
        try {
            return String.format(format, plain);
        } catch (java.util.IllegalFormatException e) {
            return format;
        }
    }

    @Nullable
    private static String findTranslation(String key) {
        for (String namespace : key.split("\\.")) {
            String value = LANGUAGES.computeIfAbsent(namespace, MutableComponent::loadLanguage).get(key);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    private static Map<String, String> loadLanguage(String namespace) {
        Map<String, String> entries = new HashMap<>();
        if (namespace.isEmpty() || !namespace.matches("[a-z0-9_.-]+")) {
            return entries;
        }
        ClassLoader loader = Objects.requireNonNullElse(Thread.currentThread().getContextClassLoader(), MutableComponent.class.getClassLoader());
        try (InputStream in = loader.getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            if (in != null) {
                JsonObject object = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                    entries.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
        } catch (Exception e) {
        }
        return entries;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent other && Objects.equals(this.text, other.text) && Objects.equals(this.key, other.key) && Arrays.equals(this.args, other.args) && this.siblings.equals(other.siblings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.text, this.key, Arrays.hashCode(this.args), this.siblings);
    }

    @Override
    public String toString() {
        return this.text != null ? "literal{" + this.text + "}" : "translation{key='" + this.key + "', args=" + Arrays.toString(this.args) + "}";
    }
}
