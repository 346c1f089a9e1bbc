/*
 * Client render wiring for the mod's visual effects. It registers sprite-set providers for five
 * particle types and draws a snowball on living entities after they render. After particles
 * render, it draws burning, stunned and guarding-strike circles around living entities in the
 * level. It also adds a frozen overlay layer to every player-skin renderer and every living-entity
 * renderer. The two registration handlers run when the client builds its particle and renderer
 * tables; the two render handlers run every frame.
 */
package com.gallenor.enchanted.client.event;

import com.gallenor.enchanted.client.particle.GravityParticle;
import com.gallenor.enchanted.client.particle.GravitySparkParticle;
import com.gallenor.enchanted.client.particle.PoisonCloudParticle;
import com.gallenor.enchanted.client.particle.RadianceParticle;
import com.gallenor.enchanted.client.particle.RadianceSparkParticle;
import com.gallenor.enchanted.client.render.layer.FrozenOverlayLayer;
import com.gallenor.enchanted.common.enchants.BurningEnchant;
import com.gallenor.enchanted.common.enchants.GuardingStrikeEnchant;
import com.gallenor.enchanted.common.enchants.SnowballEnchant;
import com.gallenor.enchanted.common.enchants.StunningEnchant;
import com.gallenor.enchanted.common.registry.EnchantedParticles;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.client.event.RenderLivingEvent;

@EventBusSubscriber(modid = "enchanted", value = Dist.CLIENT)
public class RenderEvents
{
    /**
     * Each particle type is tied to its Provider constructor, which receives the sprite set loaded
     * for that type; a type left out here has no client factory.
     */
    @SubscribeEvent
    public static void registerParticleProviders(RegisterParticleProvidersEvent event)
    {
        event.registerSpriteSet(EnchantedParticles.GRAVITY.get(), GravityParticle.Provider::new);
        event.registerSpriteSet(EnchantedParticles.GRAVITY_SPARK.get(), GravitySparkParticle.Provider::new);
        event.registerSpriteSet(EnchantedParticles.RADIANCE.get(), RadianceParticle.Provider::new);
        event.registerSpriteSet(EnchantedParticles.RADIANCE_SPARK.get(), RadianceSparkParticle.Provider::new);
        event.registerSpriteSet(EnchantedParticles.POISON_CLOUD.get(), PoisonCloudParticle.Provider::new);
    }

    @SubscribeEvent
    public static <T extends LivingEntity, M extends EntityModel<T>> void onRenderLiving(RenderLivingEvent.Post<T, M> event)
    {
        // Runs after each living entity is drawn, passing on the pose stack, buffers, light and
        // partial tick that the entity's render used.
        SnowballEnchant.renderSnowball(event.getEntity(), event.getPoseStack(), event.getPartialTick(), event.getMultiBufferSource(), event.getPackedLight());
    }

    @SuppressWarnings("deprecation")
    @SubscribeEvent
    public static void onRenderLevelStage(RenderLevelStageEvent event)
    {
        // This event fires once for each stage every frame; only the after-particles stage is
        // handled, so the circles are drawn once per frame.
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_PARTICLES)
        {
            Minecraft mc = Minecraft.getInstance();
            // With no level or player loaded, such as on the title screen, there is nothing to
            // draw.
            if (mc.level == null || mc.player == null) return;

            PoseStack poseStack = event.getPoseStack();
            MultiBufferSource.BufferSource source = mc.renderBuffers().bufferSource();
            Vec3 cameraPos = event.getCamera().getPosition();
            // Fraction of the current tick that has passed, handed to the circle helpers for
            // interpolation.
            float partialTicks = event.getPartialTick().getGameTimeDeltaPartialTick(false);

            // Every entity the level lists for rendering is visited each frame, with no culling
            // here; each helper decides whether its entity gets a circle.
            for (Entity rawEntity : mc.level.entitiesForRendering())
            {
                if (rawEntity instanceof LivingEntity livingEntity)
                {
                    BurningEnchant.renderBurningCircle(livingEntity, poseStack, partialTicks, cameraPos, source);
                    StunningEnchant.renderStunnedCircle(livingEntity, poseStack, partialTicks, cameraPos, source);
                    GuardingStrikeEnchant.renderGuardingStrikeCircle(livingEntity, poseStack, partialTicks, cameraPos, source);
                }
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @SubscribeEvent
    public static void registerRenderLayers(EntityRenderersEvent.AddLayers event)
    {
        // players
        for (PlayerSkin.Model skinType : event.getSkins())
        {
            // getSkin can return null for a skin model that has no renderer, so the result is
            // checked.
            PlayerRenderer playerRenderer = event.getSkin(skinType);
            if (playerRenderer != null)
            {
                // Each skin model has its own renderer, so the layer is added once for each model.
                playerRenderer.addLayer(new FrozenOverlayLayer<>(playerRenderer));
            }
        }

        // mobs
        for (EntityType<?> entityType : event.getEntityTypes())
        {
            // Only living-entity renderers take this layer; other renderers, and null, fail the
            // instanceof and are skipped.
            if (event.getRenderer(entityType) instanceof LivingEntityRenderer<?, ?> livingRenderer)
            {
                // A renderer with wildcard types cannot go straight into the layer constructor, so
                // the helper binds it to named type variables.
                tryAddFrozenLayer(livingRenderer);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <A extends LivingEntity, B extends EntityModel<A>> void tryAddFrozenLayer(LivingEntityRenderer<?, ?> renderer)
    {
        // Generic type arguments are erased at runtime, so this cast always succeeds; it only
        // gives the compiler named types for the layer's generic constructor.
        LivingEntityRenderer<A, B> castedRenderer = (LivingEntityRenderer<A, B>) renderer;
        castedRenderer.addLayer(new FrozenOverlayLayer<>(castedRenderer));
    }
}
