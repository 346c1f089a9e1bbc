// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.EntityType: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.entity.projectile.windcharge.WindCharge;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public class EntityType<T extends Entity> {

    public static final EntityType<AreaEffectCloud> AREA_EFFECT_CLOUD = register("area_effect_cloud", Builder.<AreaEffectCloud>of(AreaEffectCloud::new, MobCategory.MISC).sized(6.0F, 0.5F));

    public static final EntityType<Arrow> ARROW = register("arrow", Builder.<Arrow>of(Arrow::new, MobCategory.MISC).sized(0.5F, 0.5F).eyeHeight(0.13F));

    public static final EntityType<Mob> BEE = register("bee", Builder.<Mob>createNothing(MobCategory.CREATURE).sized(0.7F, 0.6F));

    public static final EntityType<Blaze> BLAZE = register("blaze", Builder.<Blaze>of(Blaze::new, MobCategory.MONSTER).sized(0.6F, 1.8F));

    public static final EntityType<Mob> CAVE_SPIDER = register("cave_spider", Builder.<Mob>createNothing(MobCategory.MONSTER).sized(0.7F, 0.5F));

    public static final EntityType<Mob> CHICKEN = register("chicken", Builder.<Mob>createNothing(MobCategory.CREATURE).sized(0.4F, 0.7F));

    public static final EntityType<Creeper> CREEPER = register("creeper", Builder.<Creeper>of(Creeper::new, MobCategory.MONSTER).sized(0.6F, 1.7F));

    public static final EntityType<EnderDragon> ENDER_DRAGON = register("ender_dragon", Builder.<EnderDragon>of(EnderDragon::new, MobCategory.MONSTER).sized(16.0F, 8.0F));

    public static final EntityType<EnderMan> ENDERMAN = register("enderman", Builder.<EnderMan>of(EnderMan::new, MobCategory.MONSTER).sized(0.6F, 2.9F).eyeHeight(2.55F));

    public static final EntityType<Mob> ENDERMITE = register("endermite", Builder.<Mob>createNothing(MobCategory.MONSTER).sized(0.4F, 0.3F));

    public static final EntityType<Mob> EVOKER = register("evoker", Builder.<Mob>createNothing(MobCategory.MONSTER).sized(0.6F, 1.95F));

    public static final EntityType<Mob> GHAST = register("ghast", Builder.<Mob>createNothing(MobCategory.MONSTER).sized(4.0F, 4.0F));

    public static final EntityType<Mob> HOGLIN = register("hoglin", Builder.<Mob>createNothing(MobCategory.MONSTER).sized(1.3965F, 1.4F));

    public static final EntityType<Mob> ILLUSIONER = register("illusioner", Builder.<Mob>createNothing(MobCategory.MONSTER).sized(0.6F, 1.95F));

    public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F));

    public static final EntityType<LightningBolt> LIGHTNING_BOLT = register("lightning_bolt", Builder.<LightningBolt>of(LightningBolt::new, MobCategory.MISC).sized(0.0F, 0.0F));

    public static final EntityType<Mob> MAGMA_CUBE = register("magma_cube", Builder.<Mob>createNothing(MobCategory.MONSTER).sized(0.52F, 0.52F));

    public static final EntityType<Piglin> PIGLIN = register("piglin", Builder.<Piglin>of(Piglin::new, MobCategory.MONSTER).sized(0.6F, 1.95F).eyeHeight(1.79F));

    public static final EntityType<Mob> PIGLIN_BRUTE = register("piglin_brute", Builder.<Mob>createNothing(MobCategory.MONSTER).sized(0.6F, 1.95F));

    public static final EntityType<Mob> PILLAGER = register("pillager", Builder.<Mob>createNothing(MobCategory.MONSTER).sized(0.6F, 1.95F));

    public static final EntityType<Mob> SHULKER = register("shulker", Builder.<Mob>createNothing(MobCategory.MONSTER).sized(1.0F, 1.0F));

    public static final EntityType<Mob> SILVERFISH = register("silverfish", Builder.<Mob>createNothing(MobCategory.MONSTER).sized(0.4F, 0.3F));

    public static final EntityType<Skeleton> SKELETON = register("skeleton", Builder.<Skeleton>of(Skeleton::new, MobCategory.MONSTER).sized(0.6F, 1.99F).eyeHeight(1.74F));

    public static final EntityType<Snowball> SNOWBALL = register("snowball", Builder.<Snowball>of(Snowball::new, MobCategory.MISC).sized(0.25F, 0.25F));

    public static final EntityType<Mob> SPIDER = register("spider", Builder.<Mob>createNothing(MobCategory.MONSTER).sized(1.4F, 0.9F));

    public static final EntityType<Mob> STRIDER = register("strider", Builder.<Mob>createNothing(MobCategory.CREATURE).sized(0.9F, 1.7F));

    public static final EntityType<PrimedTnt> TNT = register("tnt", Builder.<PrimedTnt>of(PrimedTnt::new, MobCategory.MISC).sized(0.98F, 0.98F).eyeHeight(0.15F));

    public static final EntityType<Mob> VINDICATOR = register("vindicator", Builder.<Mob>createNothing(MobCategory.MONSTER).sized(0.6F, 1.95F));

    public static final EntityType<WindCharge> WIND_CHARGE = register("wind_charge", Builder.<WindCharge>of(WindCharge::new, MobCategory.MISC).sized(0.3125F, 0.3125F).eyeHeight(0.0F));

    public static final EntityType<Mob> WITHER = register("wither", Builder.<Mob>createNothing(MobCategory.MONSTER).sized(0.9F, 3.5F));

    public static final EntityType<WitherSkeleton> WITHER_SKELETON = register("wither_skeleton", Builder.<WitherSkeleton>of(WitherSkeleton::new, MobCategory.MONSTER).sized(0.7F, 2.4F).eyeHeight(2.1F));

    public static final EntityType<Mob> ZOGLIN = register("zoglin", Builder.<Mob>createNothing(MobCategory.MONSTER).sized(1.3965F, 1.4F));

    public static final EntityType<Zombie> ZOMBIE = register("zombie", Builder.<Zombie>of(Zombie::new, MobCategory.MONSTER).sized(0.6F, 1.95F).eyeHeight(1.74F));

    public static final EntityType<Mob> ZOMBIFIED_PIGLIN = register("zombified_piglin", Builder.<Mob>createNothing(MobCategory.MONSTER).sized(0.6F, 1.95F).eyeHeight(1.79F));

    public static final EntityType<Player> PLAYER = register("player", Builder.<Player>createNothing(MobCategory.MISC).sized(0.6F, 1.8F).eyeHeight(1.62F));

    static {
        Map<TagKey<EntityType<?>>, List<Holder<EntityType<?>>>> tags = new LinkedHashMap<>();
        tags.put(EntityTypeTags.ARTHROPOD, List.of(BEE.builtInRegistryHolder(), ENDERMITE.builtInRegistryHolder(), SILVERFISH.builtInRegistryHolder(), SPIDER.builtInRegistryHolder(), CAVE_SPIDER.builtInRegistryHolder()));
        tags.put(EntityTypeTags.ILLAGER, List.of(EVOKER.builtInRegistryHolder(), ILLUSIONER.builtInRegistryHolder(), PILLAGER.builtInRegistryHolder(), VINDICATOR.builtInRegistryHolder()));
        tags.put(EntityTypeTags.SKELETONS, List.of(SKELETON.builtInRegistryHolder(), WITHER_SKELETON.builtInRegistryHolder()));
        tags.put(EntityTypeTags.UNDEAD, List.of(SKELETON.builtInRegistryHolder(), WITHER_SKELETON.builtInRegistryHolder(), ZOMBIE.builtInRegistryHolder(), ZOMBIFIED_PIGLIN.builtInRegistryHolder(), WITHER.builtInRegistryHolder(), ZOGLIN.builtInRegistryHolder()));
        BuiltInRegistries.ENTITY_TYPE.bindTags(tags);
    }

    @Nullable
    private final EntityFactory<T> factory;

    private final MobCategory category;

    private final float width;

    private final float height;

    private final float eyeHeight;

    private final String descriptionId;

    private Holder.Reference<EntityType<?>> builtInRegistryHolder;

    public EntityType(@Nullable EntityFactory<T> factory, MobCategory category, float width, float height, float eyeHeight, String descriptionId) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
        this.descriptionId = descriptionId;
    }

    private static <T extends Entity> EntityType<T> register(String key, Builder<T> builder) {
        EntityType<T> type = builder.build(key);
        type.builtInRegistryHolder = Registry.<EntityType<?>>registerForHolder(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(key), type);
        return type;
    }

    public static ResourceLocation getKey(EntityType<?> type) {
        return BuiltInRegistries.ENTITY_TYPE.getKey(type);
    }

    @Nullable
    public T create(Level level) {
        return this.factory == null ? null : this.factory.create(this, level);
    }

    public boolean is(TagKey<EntityType<?>> tag) {
        return this.builtInRegistryHolder != null && this.builtInRegistryHolder.is(tag);
    }

    public Holder.Reference<EntityType<?>> builtInRegistryHolder() {
        return this.builtInRegistryHolder;
    }

    public MobCategory getCategory() {
        return this.category;
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    public float getEyeHeight() {
        return this.eyeHeight;
    }

    public String getDescriptionId() {
        return this.descriptionId;
    }

    public Component getDescription() {
        return Component.translatable(this.descriptionId);
    }

    @Override
    public String toString() {
        return this.descriptionId;
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {

        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {

        @Nullable
        private final EntityFactory<T> factory;

        private final MobCategory category;

        private float width = 0.6F;

        private float height = 1.8F;

        private float eyeHeight = -1.0F;

        private Builder(@Nullable EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public static <T extends Entity> Builder<T> createNothing(MobCategory category) {
            return new Builder<>(null, category);
        }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> eyeHeight(float eyeHeight) {
            this.eyeHeight = eyeHeight;
            return this;
        }

        public EntityType<T> build(String key) {
            float eye = this.eyeHeight >= 0.0F ? this.eyeHeight : this.height * 0.85F;
            return new EntityType<>(this.factory, this.category, this.width, this.height, eye, "entity.minecraft." + key);
        }
    }
}
