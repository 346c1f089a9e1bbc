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

/**
 * Each type is registered in the entity type registry the moment its constant is built, and keeps
 * only its width and height. Vanilla builds types through EntityType.Builder and also gives each
 * one a factory, a spawn category and tracking settings.
 */
public class EntityType<T extends Entity> {
    // Each type has vanilla's width and height
    public static final EntityType<?> AREA_EFFECT_CLOUD = create("area_effect_cloud", 6.0F, 0.5F), ARROW = create("arrow", 0.5F, 0.5F),
        ITEM = create("item", 0.25F, 0.25F), SNOWBALL = create("snowball", 0.25F, 0.25F), TNT = create("tnt", 0.98F, 0.98F),
        WIND_CHARGE = create("wind_charge", 0.3125F, 0.3125F);
    public static final EntityType<LightningBolt> LIGHTNING_BOLT = create("lightning_bolt", 0.0F, 0.0F);
    public static final EntityType<Player> PLAYER = create("player", 0.6F, 1.8F);
    public static final EntityType<Blaze> BLAZE = create("blaze", 0.6F, 1.8F);
    public static final EntityType<Creeper> CREEPER = create("creeper", 0.6F, 1.7F);
    public static final EntityType<EnderDragon> ENDER_DRAGON = create("ender_dragon", 16.0F, 8.0F);
    public static final EntityType<EnderMan> ENDERMAN = create("enderman", 0.6F, 2.9F);
    public static final EntityType<Piglin> PIGLIN = create("piglin", 0.6F, 1.95F);
    public static final EntityType<Skeleton> SKELETON = create("skeleton", 0.6F, 1.99F);
    public static final EntityType<WitherSkeleton> WITHER_SKELETON = create("wither_skeleton", 0.7F, 2.4F);
    public static final EntityType<Zombie> ZOMBIE = create("zombie", 0.6F, 1.95F);
    public static final EntityType<Mob> CHICKEN = create("chicken", 0.4F, 0.7F), ENDERMITE = create("endermite", 0.4F, 0.3F),
        GHAST = create("ghast", 4.0F, 4.0F), HOGLIN = create("hoglin", 1.3965F, 1.4F), MAGMA_CUBE = create("magma_cube", 0.52F, 0.52F),
        PIGLIN_BRUTE = create("piglin_brute", 0.6F, 1.95F), SHULKER = create("shulker", 1.0F, 1.0F), STRIDER = create("strider", 0.9F, 1.7F),
        WITHER = create("wither", 0.9F, 3.5F), ZOGLIN = create("zoglin", 1.3965F, 1.4F), ZOMBIFIED_PIGLIN = create("zombified_piglin", 0.6F, 1.95F);

    static {
        // Only endermite is bound to the arthropod tag here. In vanilla the tag comes from data
        // packs and also lists other types, such as spiders.
        BuiltInRegistries.ENTITY_TYPE.bindTags(Map.of(EntityTypeTags.ARTHROPOD, List.<Holder<EntityType<?>>>of(ENDERMITE.holder)));
    }

    final float width, height;
    private final Holder.Reference<EntityType<?>> holder;

    private EntityType(String key, float width, float height) {
        this.width = width;
        this.height = height;
        holder = Registry.registerForHolder(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(key), this);
    }

    private static <T extends Entity> EntityType<T> create(String key, float width, float height) { return new EntityType<>(key, width, height); }
    public boolean is(TagKey<EntityType<?>> tag) { return holder.is(tag); }
}
