// Stand-in for Minecraft 1.21.1's net.minecraft.world.damagesource.DamageSource: plain bookkeeping, no game logic.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

/**
 * Holds no source position and offers no message id or type accessor, unlike the game's
 * DamageSource.
 */
public class DamageSource {

    private final Holder<DamageType> type;
    private final Entity directEntity;
    private final Entity causingEntity;

    public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public Entity getDirectEntity() { return directEntity; }

    public Entity getEntity() { return causingEntity; }

    public boolean is(ResourceKey<DamageType> key) { return type.is(key); }

    public boolean is(TagKey<DamageType> tag) { return type.is(tag); }
}
