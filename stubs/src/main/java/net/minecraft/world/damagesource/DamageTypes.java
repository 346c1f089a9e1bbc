// Stand-in for Minecraft 1.21.1's net.minecraft.world.damagesource.DamageTypes: plain bookkeeping, no game logic.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {

    ResourceKey<DamageType> IN_FIRE = create("in_fire");

    ResourceKey<DamageType> LIGHTNING_BOLT = create("lightning_bolt");

    ResourceKey<DamageType> ON_FIRE = create("on_fire");

    ResourceKey<DamageType> LAVA = create("lava");

    ResourceKey<DamageType> DROWN = create("drown");

    ResourceKey<DamageType> STARVE = create("starve");

    ResourceKey<DamageType> FALL = create("fall");

    ResourceKey<DamageType> FLY_INTO_WALL = create("fly_into_wall");

    ResourceKey<DamageType> FELL_OUT_OF_WORLD = create("out_of_world");

    ResourceKey<DamageType> GENERIC = create("generic");

    ResourceKey<DamageType> MAGIC = create("magic");

    ResourceKey<DamageType> WITHER = create("wither");

    ResourceKey<DamageType> MOB_ATTACK = create("mob_attack");

    ResourceKey<DamageType> PLAYER_ATTACK = create("player_attack");

    ResourceKey<DamageType> ARROW = create("arrow");

    ResourceKey<DamageType> THROWN = create("thrown");

    ResourceKey<DamageType> INDIRECT_MAGIC = create("indirect_magic");

    ResourceKey<DamageType> EXPLOSION = create("explosion");

    ResourceKey<DamageType> PLAYER_EXPLOSION = create("player_explosion");

    ResourceKey<DamageType> MOB_PROJECTILE = create("mob_projectile");

    ResourceKey<DamageType> WIND_CHARGE = create("wind_charge");

    ResourceKey<DamageType> GENERIC_KILL = create("generic_kill");

    private static ResourceKey<DamageType> create(String name) {
        return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
    }

    public static void bootstrap(BootstrapContext<DamageType> context) {
        context.register(IN_FIRE, new DamageType("inFire", 0.1F));
        context.register(LIGHTNING_BOLT, new DamageType("lightningBolt", 0.1F));
        context.register(ON_FIRE, new DamageType("onFire", 0.0F));
        context.register(LAVA, new DamageType("lava", 0.1F));
        context.register(DROWN, new DamageType("drown", 0.0F));
        context.register(STARVE, new DamageType("starve", 0.0F));
        context.register(FALL, new DamageType("fall", 0.0F));
        context.register(FLY_INTO_WALL, new DamageType("flyIntoWall", 0.0F));
        context.register(FELL_OUT_OF_WORLD, new DamageType("outOfWorld", 0.0F));
        context.register(GENERIC, new DamageType("generic", 0.0F));
        context.register(MAGIC, new DamageType("magic", 0.0F));
        context.register(WITHER, new DamageType("wither", 0.0F));
        context.register(MOB_ATTACK, new DamageType("mob", 0.1F));
        context.register(PLAYER_ATTACK, new DamageType("player", 0.1F));
        context.register(ARROW, new DamageType("arrow", 0.1F));
        context.register(THROWN, new DamageType("thrown", 0.1F));
        context.register(INDIRECT_MAGIC, new DamageType("indirectMagic", 0.0F));
        context.register(EXPLOSION, new DamageType("explosion", 0.1F));
        context.register(PLAYER_EXPLOSION, new DamageType("explosion.player", 0.1F));
        context.register(MOB_PROJECTILE, new DamageType("mob", 0.1F));
        context.register(WIND_CHARGE, new DamageType("mob", 0.1F));
        context.register(GENERIC_KILL, new DamageType("genericKill", 0.0F));
    }
}
