// Stand-in for Minecraft 1.21.1's ItemRenderer: plain bookkeeping, no game logic.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    private static final ModelPart.Cube CUBE = new ModelPart.Cube(-8, -8, -8, 16, 16, 16);
    private static final ResourceLocation BLOCKS = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");

    public BakedModel getModel(ItemStack stack, Level level, LivingEntity entity, int seed) { return new BakedModel() { }; }

    public void render(ItemStack stack, ItemDisplayContext displayContext, boolean leftHand, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay, BakedModel model) {
        if (!stack.isEmpty()) {
            // Ignores the model and display context and draws the fixed cube.
            CUBE.compile(poseStack.last(), bufferSource.getBuffer(RenderType.entityCutoutNoCull(BLOCKS)), light, overlay, -1);
        }
    }

    public static VertexConsumer getFoilBufferDirect(MultiBufferSource bufferSource, RenderType renderType, boolean noEntity, boolean withGlint) {
        // Ignores withGlint, where the game layers a glint buffer when it is set.
        return bufferSource.getBuffer(renderType);
    }
}
