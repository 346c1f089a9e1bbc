// Stand-in for Minecraft 1.21.1's TagBuilder: plain bookkeeping, no game logic.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

// Entries are kept as their JSON text: "#namespace:path" for tags, "namespace:path" for elements.
public class TagBuilder {
    private final List<String> entries = new ArrayList<>();

    public static TagBuilder create() { return new TagBuilder(); }
    /**
     * This returns the live list, where vanilla returns a copy.
     */
    public List<String> build() { return entries; }

    public TagBuilder addElement(ResourceLocation id) {
        entries.add(id.toString());
        return this;
    }

    public TagBuilder addTag(ResourceLocation id) {
        entries.add("#" + id);
        return this;
    }
}
