// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.gameevent.GameEvent: plain bookkeeping, no game logic.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public record GameEvent(int notificationRadius) {

    public static final int DEFAULT_NOTIFICATION_RADIUS = 16;

    public static final Holder.Reference<GameEvent> BLOCK_PLACE = register("block_place");

    private static Holder.Reference<GameEvent> register(String name) {
        return Registry.registerForHolder(BuiltInRegistries.GAME_EVENT, ResourceLocation.fromNamespaceAndPath("minecraft", name), new GameEvent(DEFAULT_NOTIFICATION_RADIUS));
    }
}
