// Stand-in for Minecraft 1.21.1's net.minecraft.client.player.LocalPlayer: plain bookkeeping, no game logic.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.material.Fluids;

public class LocalPlayer extends AbstractClientPlayer {

    protected final Minecraft minecraft;

    public Input input = new Input();

    private int waterVisionTime;

    private boolean swimming;

    public LocalPlayer(Minecraft minecraft, ClientLevel clientLevel, GameProfile gameProfile) {
        super(clientLevel, gameProfile);
        this.minecraft = minecraft;
    }

    @Override
    public void tick() {
        super.tick();
        this.aiStep();
    }

    public void aiStep() {
        if (this.isEyeInWater()) {
            this.waterVisionTime = Math.min(this.waterVisionTime + 1, 600);
        } else if (this.waterVisionTime > 0) {
            this.waterVisionTime = Math.max(this.waterVisionTime - 10, 0);
        }
        this.input.tick(this.isShiftKeyDown(), 0.3F);
        this.setShiftKeyDown(this.input.shiftKeyDown);
        boolean canSprint = this.canStartSprinting();
        if ((this.onGround() || this.canStartSwimming()) && canSprint && this.minecraft.options.keySprint.isDown()) {
            this.setSprinting(true);
        }
        if (this.isSprinting()) {
            boolean stopSprinting = !this.input.hasForwardImpulse() || !this.hasEnoughFoodToStartSprinting();
            if (stopSprinting || this.isFallFlying()) {
                this.setSprinting(false);
            }
        }
        if (this.isSwimming()) {
            if (!this.isSprinting() || !this.isEyeInWater()) {
                this.setSwimming(false);
            }
        } else if (this.isSprinting() && this.canStartSwimming()) {
            this.setSwimming(true);
        }
    }

    private boolean canStartSprinting() {
        return !this.isSprinting() && this.hasEnoughImpulseToStartSprinting() && this.hasEnoughFoodToStartSprinting() && !this.isUsingItem() && !this.isFallFlying();
    }

    private boolean hasEnoughImpulseToStartSprinting() {
        double threshold = this.isEyeInWater() ? 1.0E-5F : 0.8;
        return this.input.forwardImpulse >= threshold;
    }

    private boolean hasEnoughFoodToStartSprinting() {
        return this.getFoodData().getFoodLevel() > 6.0F;
    }

    public boolean canStartSwimming() {
        return this.isEyeInWater();
    }

    public boolean isSwimming() {
        return this.swimming;
    }

    public void setSwimming(boolean swimming) {
        this.swimming = swimming;
    }

    private boolean isEyeInWater() {
        return this.level().getFluidState(BlockPos.containing(this.getX(), this.getEyeY(), this.getZ())).is(Fluids.WATER);
    }

    public float getWaterVision() {
        if (!this.isEyeInWater()) {
            return 0.0F;
        } else if (this.waterVisionTime >= 600) {
            return 1.0F;
        }
        float fadeIn = Math.clamp(this.waterVisionTime / 100.0F, 0.0F, 1.0F);
        float rest = this.waterVisionTime < 100.0F ? 0.0F : Math.clamp((this.waterVisionTime - 100.0F) / 500.0F, 0.0F, 1.0F);
        return fadeIn * 0.6F + rest * 0.39999998F;
    }
}
