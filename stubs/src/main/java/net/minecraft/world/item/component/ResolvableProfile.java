// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.component.ResolvableProfile: plain bookkeeping, no game logic.
package net.minecraft.world.item.component;

import com.mojang.authlib.GameProfile;

public record ResolvableProfile(GameProfile gameProfile) {
}
