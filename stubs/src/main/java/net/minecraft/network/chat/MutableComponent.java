// Stand-in for Minecraft 1.21.1's net.minecraft.network.chat.MutableComponent: plain bookkeeping, no game logic.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.util.Map;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public String getString() {
        if (this.args == null) {
            return this.text;
        }
        String format = this.text;
        try {
            // Reads en_us.json under the key's second dot-separated segment ("item.mymod.sword"
            // gives mymod), not the game's loaded language, and falls back to the key.
            String lang = "/assets/" + format.replaceAll("^\\w+\\.|\\..*", "") + "/lang/en_us.json";
            format = (String) new Gson().fromJson(new InputStreamReader(getClass().getResourceAsStream(lang)), Map.class).getOrDefault(format, format);
        } catch (Exception e) {
        }
        return String.format(format, this.args);
    }

    public String toString() { return getString(); }
}
