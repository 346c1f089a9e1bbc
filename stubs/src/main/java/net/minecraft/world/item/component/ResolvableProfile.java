// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.component.ResolvableProfile: plain bookkeeping, no game logic.
package net.minecraft.world.item.component;

import java.util.Optional;
import java.util.UUID;
import com.mojang.authlib.GameProfile;

public record ResolvableProfile(Optional<String> name, Optional<UUID> id, GameProfile gameProfile) {

    public ResolvableProfile(GameProfile profile) {
        this(Optional.ofNullable(profile.getName()), Optional.ofNullable(profile.getId()), profile);
    }
}
