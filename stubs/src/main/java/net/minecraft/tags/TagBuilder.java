// Stand-in for Minecraft 1.21.1's net.minecraft.tags.TagBuilder: plain bookkeeping, no game logic.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class TagBuilder {

    private final List<TagEntry> entries = new ArrayList<>();

    private boolean replace;

    public static TagBuilder create() {
        return new TagBuilder();
    }

    public List<TagEntry> build() {
        return List.copyOf(this.entries);
    }

    public TagBuilder add(TagEntry entry) {
        this.entries.add(entry);
        return this;
    }

    public TagBuilder addElement(ResourceLocation id) {
        return add(TagEntry.element(id));
    }

    public TagBuilder addTag(ResourceLocation id) {
        return add(TagEntry.tag(id));
    }

    public TagBuilder addOptionalTag(ResourceLocation id) {
        return add(TagEntry.optionalTag(id));
    }

    public TagBuilder replace(boolean replace) {
        this.replace = replace;
        return this;
    }

    public boolean isReplace() {
        return this.replace;
    }
}
