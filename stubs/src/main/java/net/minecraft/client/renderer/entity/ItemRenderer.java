// Stand-in for Minecraft 1.21.1's net.minecraft.client.renderer.entity.ItemRenderer: plain bookkeeping, no game logic.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public class ItemRenderer {

    private static final BakedModel ITEM_MODEL = new BakedModel() {

        @Override
        public boolean isGui3d() {
            return true;
        }

        @Override
        public boolean usesBlockLight() {
            return true;
        }
    };

    private static final ModelPart.Cube ITEM_BOX = new ModelPart.Cube(0.0F, 0.0F, 0.0F, 16.0F, 16.0F, 16.0F);

    public final List<RenderedItem> renderedItems = Collections.synchronizedList(new ArrayList<>());

    public ItemRenderer() {
    }

    public BakedModel getModel(ItemStack stack, @Nullable Level level, @Nullable LivingEntity entity, int seed) {
        return ITEM_MODEL;
    }

    public void render(ItemStack itemStack, ItemDisplayContext displayContext, boolean leftHand, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay, BakedModel model) {
        if (itemStack.isEmpty()) {
            return;
        }
        poseStack.pushPose();
        if (displayContext == ItemDisplayContext.GROUND) {
            poseStack.translate(0.0F, 3.0F / 16.0F, 0.0F);
            poseStack.scale(0.25F, 0.25F, 0.25F);
        }
        poseStack.translate(-0.5F, -0.5F, -0.5F);
        RenderType renderType = RenderType.entityCutout(TextureAtlas.LOCATION_BLOCKS);
        VertexConsumer buffer = bufferSource.getBuffer(renderType);
        ITEM_BOX.compile(poseStack.last(), buffer, combinedLight, combinedOverlay, -1);
        poseStack.popPose();
        this.renderedItems.add(new RenderedItem(itemStack.copy(), displayContext, renderType, combinedLight, combinedOverlay));
    }

    public record RenderedItem(ItemStack stack, ItemDisplayContext displayContext, RenderType renderType, int light, int overlay) {
    }
}
