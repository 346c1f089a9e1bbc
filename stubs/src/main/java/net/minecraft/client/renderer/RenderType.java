// Stand-in for Minecraft 1.21.1's RenderType: plain bookkeeping, no game logic.
package net.minecraft.client.renderer;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;

public abstract class RenderType {
    private static final HashMap<String, RenderType> TYPES = new HashMap<>();

    private static RenderType of(String name) {
        // Identity only, while the game's types also set shader and blending.
        return TYPES.computeIfAbsent(name, key -> new RenderType() { });
    }

    public static RenderType entityCutoutNoCull(ResourceLocation location) { return of("entity_cutout_no_cull " + location); }

    public static RenderType entityTranslucent(ResourceLocation location) { return of("entity_translucent " + location); }
}
