// Stand-in for Minecraft 1.21.1's net.minecraft.client.renderer.entity.player.PlayerRenderer: plain bookkeeping, no game logic.
package net.minecraft.client.renderer.entity.player;

import java.util.List;
import java.util.Map;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    public PlayerRenderer(EntityRendererProvider.Context context, boolean useSlimModel) {
        super(context, new PlayerModel<>(createBody(useSlimModel), useSlimModel), 0.5F);
    }

    private static ModelPart createBody(boolean slim) {
        float armWidth = slim ? 3.0F : 4.0F;
        return new ModelPart(List.of(), Map.of("head", new ModelPart(List.of(new ModelPart.Cube(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F)), Map.of()), "body", new ModelPart(List.of(new ModelPart.Cube(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F)), Map.of()), "right_arm", new ModelPart(List.of(new ModelPart.Cube(-4.0F - armWidth, 0.0F, -2.0F, armWidth, 12.0F, 4.0F)), Map.of()), "left_arm", new ModelPart(List.of(new ModelPart.Cube(4.0F, 0.0F, -2.0F, armWidth, 12.0F, 4.0F)), Map.of()), "right_leg", new ModelPart(List.of(new ModelPart.Cube(-4.0F, 12.0F, -2.0F, 4.0F, 12.0F, 4.0F)), Map.of()), "left_leg", new ModelPart(List.of(new ModelPart.Cube(0.0F, 12.0F, -2.0F, 4.0F, 12.0F, 4.0F)), Map.of())));
    }

    @Override
    public ResourceLocation getTextureLocation(AbstractClientPlayer entity) {
        return entity.getSkin().texture();
    }

    @Override
    protected void scale(AbstractClientPlayer livingEntity, PoseStack poseStack, float partialTickTime) {
        poseStack.scale(0.9375F, 0.9375F, 0.9375F);
    }
}
