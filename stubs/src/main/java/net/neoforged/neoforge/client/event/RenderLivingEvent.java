// Stand-in for NeoForge 21.1's RenderLivingEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public abstract class RenderLivingEvent extends Event {
    private final LivingEntity entity;
    private final float partialTick;
    private final PoseStack poseStack;
    private final MultiBufferSource buffers;
    private final int packedLight;

    /**
     * Takes no renderer, so there is no getRenderer as in NeoForge's event.
     */
    protected RenderLivingEvent(LivingEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        this.entity = entity;
        this.partialTick = partialTick;
        this.poseStack = poseStack;
        this.buffers = buffers;
        this.packedLight = packedLight;
    }

    public LivingEntity getEntity() { return entity; }
    public float getPartialTick() { return partialTick; }
    public PoseStack getPoseStack() { return poseStack; }
    public MultiBufferSource getMultiBufferSource() { return buffers; }
    public int getPackedLight() { return packedLight; }

    public static class Post<T, M extends EntityModel<T>> extends RenderLivingEvent {
        public Post(LivingEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
            super(entity, partialTick, poseStack, buffers, packedLight);
        }
    }
}
