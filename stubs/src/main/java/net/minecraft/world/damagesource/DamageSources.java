// Stand-in for Minecraft 1.21.1's net.minecraft.world.damagesource.DamageSources: plain bookkeeping, no game logic.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import org.jetbrains.annotations.Nullable;

public class DamageSources {

    private final Registry<DamageType> damageTypes;

    public DamageSources(RegistryAccess registryAccess) {
        this.damageTypes = registryAccess.registryOrThrow(Registries.DAMAGE_TYPE);
    }

    public DamageSource source(ResourceKey<DamageType> key) {
        return new DamageSource(this.damageTypes.getHolderOrThrow(key));
    }

    public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity entity) {
        return new DamageSource(this.damageTypes.getHolderOrThrow(key), entity);
    }

    public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        return new DamageSource(this.damageTypes.getHolderOrThrow(key), directEntity, causingEntity);
    }

    public DamageSource inFire() {
        return this.source(DamageTypes.IN_FIRE);
    }

    public DamageSource lightningBolt() {
        return this.source(DamageTypes.LIGHTNING_BOLT);
    }

    public DamageSource onFire() {
        return this.source(DamageTypes.ON_FIRE);
    }

    public DamageSource lava() {
        return this.source(DamageTypes.LAVA);
    }

    public DamageSource drown() {
        return this.source(DamageTypes.DROWN);
    }

    public DamageSource starve() {
        return this.source(DamageTypes.STARVE);
    }

    public DamageSource fall() {
        return this.source(DamageTypes.FALL);
    }

    public DamageSource flyIntoWall() {
        return this.source(DamageTypes.FLY_INTO_WALL);
    }

    public DamageSource generic() {
        return this.source(DamageTypes.GENERIC);
    }

    public DamageSource magic() {
        return this.source(DamageTypes.MAGIC);
    }

    public DamageSource wither() {
        return this.source(DamageTypes.WITHER);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return this.source(DamageTypes.MOB_ATTACK, mob);
    }

    public DamageSource playerAttack(Player player) {
        return this.source(DamageTypes.PLAYER_ATTACK, player);
    }

    public DamageSource arrow(AbstractArrow arrow, @Nullable Entity owner) {
        return this.source(DamageTypes.ARROW, arrow, owner);
    }

    public DamageSource thrown(Entity projectile, @Nullable Entity owner) {
        return this.source(DamageTypes.THROWN, projectile, owner);
    }

    public DamageSource windCharge(Entity windCharge, @Nullable LivingEntity owner) {
        return this.source(DamageTypes.WIND_CHARGE, windCharge, owner);
    }

    public DamageSource indirectMagic(Entity directEntity, @Nullable Entity causingEntity) {
        return this.source(DamageTypes.INDIRECT_MAGIC, directEntity, causingEntity);
    }

    public DamageSource explosion(@Nullable Entity directEntity, @Nullable Entity causingEntity) {
        return this.source(causingEntity != null && directEntity != null ? DamageTypes.PLAYER_EXPLOSION : DamageTypes.EXPLOSION, directEntity, causingEntity);
    }

    public DamageSource genericKill() {
        return this.source(DamageTypes.GENERIC_KILL);
    }
}
