/*
 * A render layer that, while the entity has the FROZEN effect, draws the parent model a second
 * time with the frozen texture through a translucent render type. The buffer is wrapped in a
 * TranslucentVertexConsumer so every vertex gets the same fixed alpha. Because it renders the
 * parent model as the renderer has already posed it, the ice follows the entity's animation.
 */
package com.gallenor.enchanted.client.render.layer;

import com.gallenor.enchanted.client.render.TranslucentVertexConsumer;
import com.gallenor.enchanted.common.Enchanted;
import com.gallenor.enchanted.common.registry.EnchantedEffects;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

// Covers a frozen entity's model with a see-through layer of ice
public class FrozenOverlayLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M>
{
    private static final ResourceLocation FROZEN_TEXTURE = Enchanted.loc("textures/entity/frozen_overlay.png");
    /**
     * Fixed alpha given to every overlay vertex; lower values make the ice more see-through.
     */
    private static final int ALPHA = 160;

    public FrozenOverlayLayer(RenderLayerParent<T, M> renderer)
    {
        super(renderer);
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T livingEntity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // Entities without the effect return here and get no extra draw.
        if (!livingEntity.hasEffect(EnchantedEffects.FROZEN)) return;

        VertexConsumer consumer = new TranslucentVertexConsumer(bufferSource.getBuffer(RenderType.entityTranslucent(FROZEN_TEXTURE)), ALPHA);
        // packedLight lights the ice like the body beneath it. NO_OVERLAY keeps the hurt and flash
        // tint off the ice.
        this.getParentModel().renderToBuffer(poseStack, consumer, packedLight, OverlayTexture.NO_OVERLAY);
    }
}
