// Stand-in for Minecraft 1.21.1's net.minecraft.world.phys.EntityHitResult: plain bookkeeping, no game logic.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult {

    private final Entity entity;

    public EntityHitResult(Entity entity, Vec3 location) {
        super(location);
        this.entity = entity;
    }

    public Entity getEntity() { return this.entity; }

    public HitResult.Type getType() { return HitResult.Type.ENTITY; }
}
