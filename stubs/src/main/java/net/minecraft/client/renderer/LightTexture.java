// Stand-in for Minecraft 1.21.1's net.minecraft.client.renderer.LightTexture: plain bookkeeping, no game logic.
package net.minecraft.client.renderer;

import java.util.Optional;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import org.joml.Vector3f;

public class LightTexture implements AutoCloseable {

    public static final int FULL_BRIGHT = 15728880;

    private final int[] lightPixels = new int[16 * 16];

    private boolean updateLightTexture;

    private float blockLightRedFlicker;

    private final GameRenderer renderer;

    private final Minecraft minecraft;

    private final RandomSource random = RandomSource.create();

    public LightTexture(GameRenderer renderer, Minecraft minecraft) {
        this.renderer = renderer;
        this.minecraft = minecraft;
    }

    @Override
    public void close() {
    }

    public void tick() {
        this.blockLightRedFlicker += (this.random.nextFloat() - this.random.nextFloat()) * this.random.nextFloat() * this.random.nextFloat() * 0.1F;
        this.blockLightRedFlicker *= 0.9F;
        this.updateLightTexture = true;
    }

    private float getDarknessGamma(float partialTick) {
        MobEffectInstance darkness = vanillaEffect("darkness").map(this.minecraft.player::getEffect).orElse(null);
        return darkness != null ? 1.0F : 0.0F;
    }

    private float calculateDarknessScale(LivingEntity entity, float gamma, float partialTick) {
        float scale = 0.45F * gamma;
        return Math.max(0.0F, (float) Math.cos((entity.tickCount - partialTick) * (float) Math.PI * 0.025F) * scale);
    }

    public void updateLightTexture(float partialTicks) {
        if (this.updateLightTexture) {
            this.updateLightTexture = false;
            ClientLevel level = this.minecraft.level;
            LocalPlayer player = this.minecraft.player;
            if (level != null && player != null) {
                float skyDarken = level.getSkyDarken(1.0F);
                float skyFactor;
                if (level.getSkyFlashTime() > 0) {
                    skyFactor = 1.0F;
                } else {
                    skyFactor = skyDarken * 0.95F + 0.05F;
                }
                float darknessEffectScale = this.minecraft.options.darknessEffectScale().get().floatValue();
                float darknessGamma = this.getDarknessGamma(partialTicks) * darknessEffectScale;
                float darknessScale = this.calculateDarknessScale(player, darknessGamma, partialTicks) * darknessEffectScale;
                float waterVision = player.getWaterVision();
                float nightVision;
                if (hasVanillaEffect(player, "night_vision")) {
                    nightVision = GameRenderer.getNightVisionScale(player, partialTicks);
                } else if (waterVision > 0.0F && hasVanillaEffect(player, "conduit_power")) {
                    nightVision = waterVision;
                } else {
                    nightVision = 0.0F;
                }
                Vector3f skyColor = new Vector3f(skyDarken, skyDarken, 1.0F).lerp(new Vector3f(1.0F, 1.0F, 1.0F), 0.35F);
                float flicker = this.blockLightRedFlicker + 1.5F;
                Vector3f color = new Vector3f();
                for (int sky = 0; sky < 16; sky++) {
                    for (int block = 0; block < 16; block++) {
                        float skyBrightness = brightness(sky) * skyFactor;
                        float blockBrightness = brightness(block) * flicker;
                        float green = blockBrightness * ((blockBrightness * 0.6F + 0.4F) * 0.6F + 0.4F);
                        float blue = blockBrightness * (blockBrightness * blockBrightness * 0.6F + 0.4F);
                        color.set(blockBrightness, green, blue);
                        color.add(new Vector3f(skyColor).mul(skyBrightness));
                        color.lerp(new Vector3f(0.75F, 0.75F, 0.75F), 0.04F);
                        if (nightVision > 0.0F) {
                            float max = Math.max(color.x(), Math.max(color.y(), color.z()));
                            if (max < 1.0F) {
                                color.lerp(new Vector3f(color).mul(1.0F / max), nightVision);
                            }
                        }
                        if (darknessScale > 0.0F) {
                            color.add(-darknessScale, -darknessScale, -darknessScale);
                        }
                        clampColor(color);
                        float gamma = this.minecraft.options.gamma().get().floatValue();
                        Vector3f brightened = new Vector3f(notGamma(color.x), notGamma(color.y), notGamma(color.z));
                        color.lerp(brightened, Math.max(0.0F, gamma - darknessGamma));
                        color.lerp(new Vector3f(0.75F, 0.75F, 0.75F), 0.04F);
                        clampColor(color);
                        color.mul(255.0F);
                        this.lightPixels[sky * 16 + block] = 0xFF000000 | (int) color.x() << 16 | (int) color.y() << 8 | (int) color.z();
                    }
                }
            }
        }
    }

    private static Optional<Holder.Reference<MobEffect>> vanillaEffect(String path) {
        return BuiltInRegistries.MOB_EFFECT.getHolder(ResourceKey.create(Registries.MOB_EFFECT, ResourceLocation.fromNamespaceAndPath("minecraft", path)));
    }

    private static boolean hasVanillaEffect(LivingEntity entity, String path) {
        return vanillaEffect(path).map(entity::hasEffect).orElse(false);
    }

    private static float brightness(int lightLevel) {
        float f = lightLevel / 15.0F;
        return f / (4.0F - 3.0F * f);
    }

    private static void clampColor(Vector3f color) {
        color.set(Math.clamp(color.x, 0.0F, 1.0F), Math.clamp(color.y, 0.0F, 1.0F), Math.clamp(color.z, 0.0F, 1.0F));
    }

    private static float notGamma(float value) {
        float f = 1.0F - value;
        return 1.0F - f * f * f * f;
    }

    public static int pack(int blockLight, int skyLight) {
        return blockLight << 4 | skyLight << 20;
    }

    public static int block(int packedLight) {
        return (packedLight & 0xFFFF) >> 4;
    }

    public static int sky(int packedLight) {
        return packedLight >> 20 & 0xFFFF;
    }
}
