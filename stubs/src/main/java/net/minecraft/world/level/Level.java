// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.Level: plain bookkeeping, no game logic.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {

    public final RandomSource random = RandomSource.create();
    public final boolean isClientSide;
    private final RegistryAccess registryAccess;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    protected long gameTime;
    protected long dayTime;
    /**
     * Record lists that tests can inspect, filled by playSound, addParticle, explode and
     * levelEvent; Minecraft's Level has no such lists.
     */
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<Integer> levelEvents = new ArrayList<>();
    public final List<DroppedExperience> droppedExperience = new ArrayList<>();

    protected Level(RegistryAccess registryAccess, boolean isClientSide) {
        this.registryAccess = registryAccess;
        this.isClientSide = isClientSide;
    }

    public boolean isClientSide() { return this.isClientSide; }
    public RandomSource getRandom() { return this.random; }
    public RegistryAccess registryAccess() { return this.registryAccess; }
    public DamageSources damageSources() { return new DamageSources(this.registryAccess); }
    public MinecraftServer getServer() { return null; }
    public RecipeManager getRecipeManager() { return this.getServer().getRecipeManager(); }
    public abstract ChunkSource getChunkSource();
    public long getGameTime() { return this.gameTime; }
    public boolean isDay() { return Math.cos(this.getTimeOfDay(1.0F) * Math.PI * 2.0) > 0.0682; }

    public float getTimeOfDay(float partialTick) {
        double d = this.dayTime / 24000.0 - 0.25;
        d -= Math.floor(d);
        return (float) (d * 2.0 + 0.5 - Math.cos(d * Math.PI) / 2.0) / 3.0F;
    }

    public BlockState getBlockState(BlockPos pos) { return this.blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    /**
     * Always null here, so no block entities exist, unlike Minecraft.
     */
    public BlockEntity getBlockEntity(BlockPos pos) { return null; }
    /**
     * Only a water block yields a fluid; a lava block gives the empty fluid here, unlike
     * Minecraft.
     */
    public FluidState getFluidState(BlockPos pos) { return (this.getBlockState(pos).is(Blocks.WATER) ? Fluids.WATER : Fluids.EMPTY).defaultFluidState(); }
    public boolean isEmptyBlock(BlockPos pos) { return this.getBlockState(pos).isAir(); }
    /**
     * Just stores the state: flags are ignored, and no neighbour updates or client syncing happen,
     * unlike Minecraft.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) { return this.blocks.put(pos, state) != state; }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return this.setBlock(pos, state, Block.UPDATE_ALL); }
    public void neighborChanged(BlockState state, BlockPos pos, Block block, BlockPos from, boolean moved) { }

    /**
     * Any non-air block in the column at or above pos blocks the sky, glass, water and the block
     * at pos itself included; Minecraft instead checks for full sky light there.
     */
    public boolean canSeeSky(BlockPos pos) {
        return this.blocks.entrySet().stream().noneMatch(e -> !e.getValue().isAir() && e.getKey().getX() == pos.getX() && e.getKey().getZ() == pos.getZ() && e.getKey().getY() >= pos.getY());
    }

    public boolean addFreshEntity(Entity entity) {
        return !this.entities.contains(entity) && !NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled() && this.entities.add(entity);
    }

    public List<Entity> getAllEntities() { return this.entities.stream().filter(e -> !e.isRemoved()).toList(); }
    public Entity getEntity(int id) { return this.getAllEntities().stream().filter(e -> e.getId() == id).findFirst().orElse(null); }
    protected void pruneRemovedEntities() { this.entities.removeIf(Entity::isRemoved); }

    public List<Entity> getEntities(Entity except, AABB area, Predicate<? super Entity> predicate) {
        return this.getEntitiesOfClass(Entity.class, area, e -> e != except && predicate.test(e));
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> predicate) {
        return this.getAllEntities().stream().filter(e -> type.isInstance(e) && e.getBoundingBox().intersects(area)).map(type::cast).filter(predicate).toList();
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) { return this.getEntitiesOfClass(type, area, e -> true); }

    public <T extends LivingEntity> List<T> getNearbyEntities(Class<T> type, TargetingConditions conditions, LivingEntity target, AABB area) {
        return this.getEntitiesOfClass(type, area, e -> conditions.test(target, e));
    }

    public <T extends LivingEntity> T getNearestEntity(Class<? extends T> type, TargetingConditions conditions, LivingEntity target, double x, double y, double z, AABB area) {
        T best = null;
        for (T e : this.getNearbyEntities(type, conditions, target, area)) {
            best = best == null || e.distanceToSqr(x, y, z) < best.distanceToSqr(x, y, z) ? e : best;
        }
        return best;
    }

    /**
     * These overloads only record the sound; unlike Minecraft, position, volume, pitch and the
     * excluded player are dropped and nothing is played.
     */
    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float vol, float pitch) { this.playedSounds.add(sound); }
    public void playSound(Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float vol, float pitch) { this.playedSounds.add(sound.value()); }
    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source) { this.playedSounds.add(sound); }
    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source) { this.playedSounds.add(sound); }
    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float vol, float pitch) { this.playedSounds.add(sound); }
    public void playSound(Player except, Entity entity, SoundEvent sound, SoundSource source, float vol, float pitch) { this.playedSounds.add(sound); }

    public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) { this.particles.add(options); }
    public void addParticle(ParticleOptions options, boolean force, double x, double y, double z, double xd, double yd, double zd) { this.particles.add(options); }
    /**
     * Keeps only the event type; position and data are dropped.
     */
    public void levelEvent(Player player, int type, BlockPos pos, int data) { this.levelEvents.add(type); }
    public void levelEvent(int type, BlockPos pos, int data) { this.levelEvents.add(type); }

    public Explosion explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return this.explode(source, x, y, z, radius, false, interaction);
    }

    /**
     * fire is passed on but never used, so unlike Minecraft no fire is placed.
     */
    public Explosion explode(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        return this.explode(source, null, null, x, y, z, radius, fire, interaction, ParticleTypes.EXPLOSION, ParticleTypes.EXPLOSION, SoundEvents.GENERIC_EXPLODE);
    }

    public Explosion explode(Entity source, DamageSource damageSource, ExplosionDamageCalculator calculator, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction, ParticleOptions small, ParticleOptions large, Holder<SoundEvent> sound) {
        Explosion explosion = new Explosion(this, source, damageSource != null ? damageSource : this.damageSources().explosion(source, source), calculator != null ? calculator : new ExplosionDamageCalculator(), new Vec3(x, y, z), radius);
        explosion.explode();
        this.playSound(null, x, y, z, sound, SoundSource.BLOCKS, 4.0F, 0.7F);
        this.addParticle(radius < 2.0F || interaction == ExplosionInteraction.NONE ? small : large, x, y, z, 1.0, 0.0, 0.0);
        this.explosions.add(explosion);
        return explosion;
    }

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT, TRIGGER
    }

    public record DroppedExperience(double x, double y, double z, int amount) { }
}
