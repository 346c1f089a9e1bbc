// Stand-in for Minecraft 1.21.1's EntityRenderDispatcher: plain bookkeeping, no game logic.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class EntityRenderDispatcher {
    public final HashMap<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    public final HashMap<PlayerSkin.Model, EntityRenderer<? extends Player>> playerRenderers = new HashMap<>();
}
