// Stand-in for Minecraft 1.21.1's net.minecraft.client.renderer.RenderType: plain bookkeeping, no game logic.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.resources.ResourceLocation;

public abstract class RenderType {

    private static final Map<String, RenderType> CACHE = new ConcurrentHashMap<>();

    private final String name;

    private final Optional<ResourceLocation> texture;

    private final boolean translucent;

    protected RenderType(String name, Optional<ResourceLocation> texture, boolean translucent) {
        this.name = name;
        this.texture = texture;
        this.translucent = translucent;
    }

    private static RenderType of(String name, ResourceLocation texture, boolean translucent) {
        String key = name + "[" + texture + "]";
        return CACHE.computeIfAbsent(key, k -> new RenderType(name, Optional.ofNullable(texture), translucent) {
        });
    }

    public static RenderType solid() {
        return of("solid", null, false);
    }

    public static RenderType cutout() {
        return of("cutout", null, false);
    }

    public static RenderType translucent() {
        return of("translucent", null, true);
    }

    public static RenderType entityCutout(ResourceLocation location) {
        return of("entity_cutout", location, false);
    }

    public static RenderType entityCutoutNoCull(ResourceLocation location) {
        return of("entity_cutout_no_cull", location, false);
    }

    public static RenderType entityTranslucent(ResourceLocation location) {
        return entityTranslucent(location, true);
    }

    public static RenderType entityTranslucent(ResourceLocation location, boolean outline) {
        return of(outline ? "entity_translucent" : "entity_translucent_no_outline", location, true);
    }

    public static RenderType eyes(ResourceLocation location) {
        return of("eyes", location, true);
    }

    public static RenderType lines() {
        return of("lines", null, false);
    }

    public Optional<ResourceLocation> texture() {
        return this.texture;
    }

    @Override
    public String toString() {
        return "RenderType[" + this.name + this.texture.map(t -> ":" + t).orElse("") + "]";
    }
}
