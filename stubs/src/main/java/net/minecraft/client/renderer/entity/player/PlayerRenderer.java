// Stand-in for Minecraft 1.21.1's PlayerRenderer: plain bookkeeping, no game logic.
package net.minecraft.client.renderer.entity.player;

import java.util.List;
import java.util.Map;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends LivingEntityRenderer<LocalPlayer, HumanoidModel<LocalPlayer>> {
    /**
     * Ignores useSlimModel and adds only the armor layer, where the game adds held-item, cape and
     * more.
     */
    public PlayerRenderer(EntityRendererProvider.Context context, boolean useSlimModel) {
        super(context, new HumanoidModel<>(new ModelPart(List.of(new ModelPart.Cube(-4, -8, -2, 8, 32, 4)), Map.of())), 0.5F);
        addLayer(new HumanoidArmorLayer<>(this, new HumanoidModel<>(new ModelPart(List.of(new ModelPart.Cube(-4, -8, -2, 8, 32, 4)), Map.of()))));
    }

    public ResourceLocation getTextureLocation(LocalPlayer entity) { return ResourceLocation.withDefaultNamespace("textures/entity/player/wide/steve.png"); }
}
