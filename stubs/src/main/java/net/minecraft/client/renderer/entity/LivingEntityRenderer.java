// Stand-in for Minecraft 1.21.1's LivingEntityRenderer: plain bookkeeping, no game logic.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

// Renders only the added layers; RenderLivingEvent is posted by whoever drives rendering
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M model;
    protected final ArrayList<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }

    public M getModel() { return model; }
    public final boolean addLayer(RenderLayer<T, M> layer) { return layers.add(layer); }

    public void render(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Limb swing, head yaw and pitch are passed as 0, and only age in ticks is computed as the
        // game does.
        layers.forEach(layer -> layer.render(poseStack, buffer, packedLight, entity, 0, 0, partialTicks, entity.tickCount + partialTicks, 0, 0));
    }
}
