// Stand-in for Minecraft 1.21.1's EntityType: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.player.Player;

public class EntityType<T extends Entity> {
    public static final EntityType<?> AREA_EFFECT_CLOUD = misc("area_effect_cloud"), ARROW = misc("arrow"), ITEM = misc("item"), SNOWBALL = misc("snowball"),
        TNT = misc("tnt"), WIND_CHARGE = misc("wind_charge");
    public static final EntityType<LightningBolt> LIGHTNING_BOLT = misc("lightning_bolt");
    public static final EntityType<Player> PLAYER = mob("player");
    public static final EntityType<Blaze> BLAZE = mob("blaze");
    public static final EntityType<Creeper> CREEPER = mob("creeper");
    public static final EntityType<EnderDragon> ENDER_DRAGON = mob("ender_dragon");
    public static final EntityType<EnderMan> ENDERMAN = mob("enderman");
    public static final EntityType<Piglin> PIGLIN = mob("piglin");
    public static final EntityType<Skeleton> SKELETON = mob("skeleton");
    public static final EntityType<WitherSkeleton> WITHER_SKELETON = mob("wither_skeleton");
    public static final EntityType<Zombie> ZOMBIE = mob("zombie");
    public static final EntityType<Mob> CHICKEN = mob("chicken"), ENDERMITE = mob("endermite"), GHAST = mob("ghast"), HOGLIN = mob("hoglin"),
        MAGMA_CUBE = mob("magma_cube"), PIGLIN_BRUTE = mob("piglin_brute"), SHULKER = mob("shulker"), STRIDER = mob("strider"),
        WITHER = mob("wither"), ZOGLIN = mob("zoglin"), ZOMBIFIED_PIGLIN = mob("zombified_piglin");

    static {
        BuiltInRegistries.ENTITY_TYPE.bindTags(Map.of(EntityTypeTags.ARTHROPOD, List.<Holder<EntityType<?>>>of(ENDERMITE.holder)));
    }

    final float width, height;
    private final Holder.Reference<EntityType<?>> holder;

    private EntityType(String key, float width, float height) {
        this.width = width;
        this.height = height;
        holder = Registry.registerForHolder(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(key), this);
    }

    private static <T extends Entity> EntityType<T> mob(String key) { return new EntityType<>(key, 0.6F, 1.8F); }
    private static <T extends Entity> EntityType<T> misc(String key) { return new EntityType<>(key, 0.5F, 0.5F); }
    public boolean is(TagKey<EntityType<?>> tag) { return holder.is(tag); }
}
