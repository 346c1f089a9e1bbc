// Stand-in for Minecraft 1.21.1's LocalPlayer: plain bookkeeping, no game logic.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.material.Fluids;

public class LocalPlayer extends Player {
    public Input input = new Input();
    private boolean swimming;

    public LocalPlayer(Minecraft minecraft, ClientLevel clientLevel, GameProfile gameProfile) { super(clientLevel, BlockPos.ZERO, 0, gameProfile); }

    public boolean isSwimming() { return swimming; }
    /**
     * Checks only forward input, sprint state and item use, while the game also checks food,
     * blindness, riding and elytra flight.
     */
    private boolean canStartSprinting() { return !isSprinting() && input.forwardImpulse >= 0.8F && !isUsingItem(); }
    public boolean canStartSwimming() { return level().getFluidState(BlockPos.containing(getX(), getEyeY(), getZ())).is(Fluids.WATER); }

    public void tick() {
        super.tick();
        aiStep();
    }

    public void aiStep() {
        setShiftKeyDown(input.shiftKeyDown);
        setSprinting(canStartSprinting() || isSprinting() && input.forwardImpulse >= 0.8F);
        swimming = isSprinting() && canStartSwimming();
    }
}
