// Stand-in for Minecraft 1.21.1's net.minecraft.client.renderer.GameRenderer: plain bookkeeping, no game logic.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/**
 * Runs one frame without a GPU: {@link #renderLevel} updates the lightmap, places the camera at the camera entity's
 * eyes, sets up fog (posting the fog events), renders the level's entities through the entity render dispatcher
 * (posting RenderLivingEvent) and the particles into recording buffers, and posts RenderLevelStageEvent
 * AFTER_PARTICLES, as the level renderer does.
 */
public class GameRenderer implements AutoCloseable {
    private final Minecraft minecraft;
    private final LightTexture lightTexture;
    private final Camera mainCamera = new Camera();
    private int renderTick;

    public GameRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
        this.lightTexture = new LightTexture(this, minecraft);
    }

    @Override
    public void close() {
        this.lightTexture.close();
    }

    public void tick() {
        this.lightTexture.tick();
        this.renderTick++;
    }

    public static float getNightVisionScale(LivingEntity entity, float nightVisionThreshold) {
        Holder<MobEffect> nightVision = BuiltInRegistries.MOB_EFFECT.getHolder(ResourceKey.create(Registries.MOB_EFFECT,
                ResourceLocation.fromNamespaceAndPath("minecraft", "night_vision"))).orElse(null);
        MobEffectInstance instance = nightVision == null ? null : entity.getEffect(nightVision);
        if (instance == null) {
            return 0.0F;
        }
        int duration = instance.getDuration();
        return duration < 0 || duration > 200 ? 1.0F : 0.7F + (float) Math.sin((duration - nightVisionThreshold) * (float) Math.PI * 0.2F) * 0.3F;
    }

    public void renderLevel(DeltaTracker deltaTracker) {
        float partialTick = deltaTracker.getGameTimeDeltaPartialTick(true);
        this.lightTexture.updateLightTexture(partialTick);
        ClientLevel level = this.minecraft.level;
        Entity cameraEntity = this.minecraft.getCameraEntity();
        if (level == null || cameraEntity == null) {
            return;
        }
        this.mainCamera.setup(cameraEntity, false, partialTick);
        float renderDistance = this.minecraft.options.getEffectiveRenderDistance() * 16.0F;
        Matrix4f projection = new Matrix4f().perspective((float) Math.toRadians(70.0), 16.0F / 9.0F, 0.05F, renderDistance * 4.0F);
        Matrix4f modelView = new Matrix4f().rotation(this.mainCamera.rotation().conjugate(new Quaternionf()));

        FogRenderer.setupColor(this.mainCamera, partialTick, level, this.minecraft.options.getEffectiveRenderDistance(), 0.0F);
        FogRenderer.setupFog(this.mainCamera, FogRenderer.FogMode.FOG_SKY, renderDistance, false, partialTick);
        FogRenderer.setupFog(this.mainCamera, FogRenderer.FogMode.FOG_TERRAIN, Math.max(renderDistance, 32.0F), false, partialTick);

        PoseStack poseStack = new PoseStack();
        MultiBufferSource.BufferSource bufferSource = this.minecraft.renderBuffers().bufferSource();
        Vec3 cameraPos = this.mainCamera.getPosition();
        for (Entity entity : level.entitiesForRendering()) {
            if (entity == cameraEntity && !this.mainCamera.isDetached()) {
                continue;
            }
            double x = entity.xo + (entity.getX() - entity.xo) * partialTick - cameraPos.x;
            double y = entity.yo + (entity.getY() - entity.yo) * partialTick - cameraPos.y;
            double z = entity.zo + (entity.getZ() - entity.zo) * partialTick - cameraPos.z;
            float yRot = entity.yRotO + (entity.getYRot() - entity.yRotO) * partialTick;
            this.minecraft.getEntityRenderDispatcher().render(entity, x, y, z, yRot, partialTick, poseStack, bufferSource, LightTexture.FULL_BRIGHT);
        }
        bufferSource.endBatch();

        this.minecraft.particleEngine.render(this.lightTexture, this.mainCamera, partialTick);
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_PARTICLES, poseStack, modelView,
                projection, this.renderTick, deltaTracker, this.mainCamera));
        bufferSource.endBatch();
    }

    public Minecraft getMinecraft() {
        return this.minecraft;
    }

    public LightTexture lightTexture() {
        return this.lightTexture;
    }

    public Camera getMainCamera() {
        return this.mainCamera;
    }
}
