// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.gameevent.GameEvent: plain bookkeeping, no game logic.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public record GameEvent(int notificationRadius) {

    public static final Holder.Reference<GameEvent> BLOCK_PLACE = Registry.registerForHolder(BuiltInRegistries.GAME_EVENT, ResourceLocation.withDefaultNamespace("block_place"), new GameEvent(16));
}
