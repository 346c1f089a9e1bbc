// Stand-in for Minecraft 1.21.1's RenderLayerParent: plain bookkeeping, no game logic.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;

public interface RenderLayerParent<T, M extends EntityModel<T>> {
    M getModel();
    ResourceLocation getTextureLocation(T entity);
}
