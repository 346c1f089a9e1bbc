// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.OwnableEntity: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

import java.util.UUID;
import org.jetbrains.annotations.Nullable;

public interface OwnableEntity {

    @Nullable
    UUID getOwnerUUID();

    @Nullable
    LivingEntity getOwner();
}
