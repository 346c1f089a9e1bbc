// Stand-in for Minecraft 1.21.1's HumanoidArmorLayer: plain bookkeeping, no game logic.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
    private static final ResourceLocation ARMOR = ResourceLocation.withDefaultNamespace("textures/models/armor/iron_layer_1.png");
    private final A model;

    public HumanoidArmorLayer(RenderLayerParent<T, M> renderer, A model) {
        super(renderer);
        this.model = model;
    }

    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T livingEntity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD}) {
            renderArmorPiece(poseStack, buffer, livingEntity, slot, packedLight, model);
        }
    }

    private void renderArmorPiece(PoseStack poseStack, MultiBufferSource bufferSource, T livingEntity, EquipmentSlot slot, int packedLight, A model) {
        if (!livingEntity.getItemBySlot(slot).isEmpty()) {
            // Any non-empty item draws the whole model with one iron texture, while the game needs
            // a matching armor item, shows only its slot's parts and uses its material's texture.
            model.renderToBuffer(poseStack, bufferSource.getBuffer(RenderType.entityCutoutNoCull(ARMOR)), packedLight, OverlayTexture.NO_OVERLAY);
        }
    }
}
