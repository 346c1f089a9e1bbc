// Stand-in for Minecraft 1.21.1's BlockEntityWithoutLevelRenderer: plain bookkeeping, no game logic.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

// Draws the items with a built-in model; only the shield is kept
public class BlockEntityWithoutLevelRenderer {
    private static final ModelPart SHIELD = new ModelPart(List.of(new ModelPart.Cube(-6, -11, -2, 12, 22, 1)), Map.of());
    private static final ResourceLocation SHIELD_TEXTURE = ResourceLocation.withDefaultNamespace("textures/entity/shield_base_nopattern.png");

    public void renderByItem(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        if (stack.is(Items.SHIELD)) {
            // Plain base plate without glint, where the game also draws the handle and any banner
            // pattern.
            SHIELD.render(poseStack, ItemRenderer.getFoilBufferDirect(buffer, RenderType.entityCutoutNoCull(SHIELD_TEXTURE), true, false), packedLight, packedOverlay, -1);
        }
    }
}
