// Stand-in for Minecraft 1.21.1's net.minecraft.tags.TagEntry: plain bookkeeping, no game logic.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public class TagEntry {

    private final ResourceLocation id;

    private final boolean tag;

    private final boolean required;

    private TagEntry(ResourceLocation id, boolean tag, boolean required) {
        this.id = id;
        this.tag = tag;
        this.required = required;
    }

    public static TagEntry element(ResourceLocation id) {
        return new TagEntry(id, false, true);
    }

    public static TagEntry tag(ResourceLocation id) {
        return new TagEntry(id, true, true);
    }

    public static TagEntry optionalTag(ResourceLocation id) {
        return new TagEntry(id, true, false);
    }

    public ResourceLocation getId() {
        return this.id;
    }

    public boolean isTag() {
        return this.tag;
    }

    public boolean isRequired() {
        return this.required;
    }

    @Override
    public String toString() {
        String text = this.tag ? "#" + this.id : this.id.toString();
        return this.required ? text : text + "?";
    }
}
