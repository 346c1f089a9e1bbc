// Stand-in for Minecraft 1.21.1's net.minecraft.client.renderer.RenderType: plain bookkeeping, no game logic.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

/**
 * A named render state: the kind of pass (solid, cutout, translucent...) and the texture it binds. The factories
 * hand out one instance per (kind, texture), like vanilla's memoised factories, so instances compare with ==.
 */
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

    public static RenderType entitySolid(ResourceLocation location) {
        return of("entity_solid", location, false);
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

    public static RenderType entityTranslucentCull(ResourceLocation location) {
        return of("entity_translucent_cull", location, true);
    }

    public static RenderType entityTranslucentEmissive(ResourceLocation location) {
        return of("entity_translucent_emissive", location, true);
    }

    public static RenderType eyes(ResourceLocation location) {
        return of("eyes", location, true);
    }

    public static RenderType lines() {
        return of("lines", null, false);
    }

    /** The texture this render type binds, if any (stand-in accessor; vanilla keeps it in a texture state shard). */
    public Optional<ResourceLocation> texture() {
        return this.texture;
    }

    public boolean isTranslucent() {
        return this.translucent;
    }

    @Override
    public String toString() {
        return "RenderType[" + this.name + this.texture.map(t -> ":" + t).orElse("") + "]";
    }
}
