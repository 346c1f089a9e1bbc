// Stand-in for Minecraft 1.21.1's net.minecraft.client.player.AbstractClientPlayer: plain bookkeeping, no game logic.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {

    public final ClientLevel clientLevel;

    public AbstractClientPlayer(ClientLevel clientLevel, GameProfile gameProfile) {
        super(clientLevel, BlockPos.ZERO, 0.0F, gameProfile);
        this.clientLevel = clientLevel;
    }

    public PlayerSkin getSkin() {
        PlayerSkin.Model model = Math.floorMod(this.getUUID().hashCode(), 2) == 0 ? PlayerSkin.Model.WIDE : PlayerSkin.Model.SLIM;
        String folder = model == PlayerSkin.Model.SLIM ? "slim" : "wide";
        ResourceLocation texture = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/entity/player/" + folder + "/steve.png");
        return new PlayerSkin(texture, null, null, null, model, true);
    }
}
