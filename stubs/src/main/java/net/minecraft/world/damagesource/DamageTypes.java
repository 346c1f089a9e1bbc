// Stand-in for Minecraft 1.21.1's net.minecraft.world.damagesource.DamageTypes: plain bookkeeping, no game logic.
package net.minecraft.world.damagesource;

import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {

    ResourceKey<DamageType> ON_FIRE = create("on_fire"), DROWN = create("drown"), FLY_INTO_WALL = create("fly_into_wall"), MOB_ATTACK = create("mob_attack"),
            PLAYER_ATTACK = create("player_attack"), ARROW = create("arrow"), THROWN = create("thrown"), EXPLOSION = create("explosion"),
            PLAYER_EXPLOSION = create("player_explosion"), LIGHTNING_BOLT = create("lightning_bolt");

    private static ResourceKey<DamageType> create(String name) { return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name)); }

    /**
     * Registers only these ten types, each with just a message id and exhaustion (0.0 for the
     * first three, 0.1 for the rest).
     */
    static void bootstrap(BootstrapContext<DamageType> context) {
        String[] ids = { "onFire", "drown", "flyIntoWall", "mob", "player", "arrow", "thrown", "explosion", "explosion.player", "lightningBolt" };
        List<ResourceKey<DamageType>> keys = List.of(ON_FIRE, DROWN, FLY_INTO_WALL, MOB_ATTACK, PLAYER_ATTACK, ARROW, THROWN, EXPLOSION, PLAYER_EXPLOSION, LIGHTNING_BOLT);
        for (int i = 0; i < ids.length; i++) {
            context.register(keys.get(i), new DamageType(ids[i], i < 3 ? 0.0F : 0.1F));
        }
    }
}
