// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.Level: plain bookkeeping, no game logic.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collections;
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
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import org.jetbrains.annotations.Nullable;

public abstract class Level implements LevelAccessor, AutoCloseable {

    private static final int MAX_BUILD_HEIGHT = 320;

    public final RandomSource random = RandomSource.create();

    public final boolean isClientSide;

    private final RegistryAccess registryAccess;

    @Nullable
    private DamageSources damageSources;

    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    private final List<Entity> entities = new ArrayList<>();

    protected long gameTime;

    protected long dayTime;

    private Difficulty difficulty = Difficulty.NORMAL;

    public final List<PlayedSound> playedSounds = Collections.synchronizedList(new ArrayList<>());

    public final List<SpawnedParticle> particles = Collections.synchronizedList(new ArrayList<>());

    public final List<Explosion> explosions = Collections.synchronizedList(new ArrayList<>());

    public final List<LevelEventRecord> levelEvents = Collections.synchronizedList(new ArrayList<>());

    public final List<DroppedExperience> droppedExperience = Collections.synchronizedList(new ArrayList<>());

    protected Level(RegistryAccess registryAccess, boolean isClientSide) {
        this.registryAccess = registryAccess;
        this.isClientSide = isClientSide;
    }

    @Override
    public boolean isClientSide() {
        return this.isClientSide;
    }

    @Override
    public RandomSource getRandom() {
        return this.random;
    }

    @Override
    public RegistryAccess registryAccess() {
        return this.registryAccess;
    }

    public DamageSources damageSources() {
        if (this.damageSources == null) {
            this.damageSources = new DamageSources(this.registryAccess());
        }
        return this.damageSources;
    }

    public RecipeManager getRecipeManager() {
        MinecraftServer server = this.getServer();
        if (server == null) {
            throw new IllegalStateException("This level has no recipe manager");
        }
        return server.getRecipeManager();
    }

    public abstract ChunkSource getChunkSource();

    public Difficulty getDifficulty() {
        return this.difficulty;
    }

    public long getGameTime() {
        return this.gameTime;
    }

    @Override
    public long getDayTime() {
        return this.dayTime;
    }

    public float getTimeOfDay(float partialTick) {
        double fraction = (this.getDayTime() / 24000.0 - 0.25) - Math.floor(this.getDayTime() / 24000.0 - 0.25);
        double eased = 0.5 - Math.cos(fraction * Math.PI) / 2.0;
        return (float) (fraction * 2.0 + eased) / 3.0F;
    }

    public int getSkyDarken() {
        double light = 0.5 + 2.0 * Math.max(-0.25, Math.min(0.25, Math.cos(this.getTimeOfDay(1.0F) * Math.PI * 2.0)));
        return (int) ((1.0 - light) * 11.0);
    }

    public boolean isDay() {
        return this.getSkyDarken() < 4;
    }

    private static BlockPos key(BlockPos pos) {
        return new BlockPos(pos.getX(), pos.getY(), pos.getZ());
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        synchronized (this.blocks) {
            BlockState state = this.blocks.get(key(pos));
            return state == null ? Blocks.AIR.defaultBlockState() : state;
        }
    }

    @Nullable
    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        return null;
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old;
        synchronized (this.blocks) {
            old = state.isAir() ? this.blocks.remove(key(pos)) : this.blocks.put(key(pos), state);
        }
        if (old == null) {
            old = Blocks.AIR.defaultBlockState();
        }
        if (old == state) {
            return false;
        }
        if ((flags & Block.UPDATE_NEIGHBORS) != 0) {
            this.updateNeighborsAt(pos, state.getBlock());
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return this.setBlock(pos, state, Block.UPDATE_ALL);
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        return this.destroyBlock(pos, dropBlock, null);
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock, @Nullable Entity entity) {
        return this.destroyBlock(pos, dropBlock, entity, 512);
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock, @Nullable Entity entity, int recursionLeft) {
        BlockState state = this.getBlockState(pos);
        if (state.isAir()) {
            return false;
        }
        this.levelEvent(2001, pos, 0);
        if (dropBlock) {
            Block.dropResources(state, this, pos, this.getBlockEntity(pos), entity, ItemStack.EMPTY);
        }
        return this.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }

    public void updateNeighborsAt(BlockPos pos, Block block) {
        int[][] offsets = { { -1, 0, 0 }, { 1, 0, 0 }, { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 } };
        for (int[] offset : offsets) {
            BlockPos neighbor = pos.offset(offset[0], offset[1], offset[2]);
            this.neighborChanged(neighbor, block, pos);
        }
    }

    public void neighborChanged(BlockPos pos, Block neighborBlock, BlockPos neighborPos) {
        this.neighborChanged(this.getBlockState(pos), pos, neighborBlock, neighborPos, false);
    }

    public void neighborChanged(BlockState state, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        state.neighborChanged(this, pos, neighborBlock, neighborPos, movedByPiston);
    }

    @Override
    public boolean canSeeSky(BlockPos pos) {
        synchronized (this.blocks) {
            for (Map.Entry<BlockPos, BlockState> entry : this.blocks.entrySet()) {
                BlockPos other = entry.getKey();
                if (other.getX() == pos.getX() && other.getZ() == pos.getZ() && other.getY() >= pos.getY() && other.getY() < MAX_BUILD_HEIGHT && entry.getValue().isSolid()) {
                    return false;
                }
            }
        }
        return true;
    }

    public int blockLightAt(BlockPos pos) {
        int light = 0;
        synchronized (this.blocks) {
            for (Map.Entry<BlockPos, BlockState> entry : this.blocks.entrySet()) {
                int emission = entry.getValue().getLightEmission();
                if (emission > light) {
                    BlockPos other = entry.getKey();
                    int distance = Math.abs(other.getX() - pos.getX()) + Math.abs(other.getY() - pos.getY()) + Math.abs(other.getZ() - pos.getZ());
                    light = Math.max(light, emission - distance);
                }
            }
        }
        return light;
    }

    public boolean addFreshEntity(Entity entity) {
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) {
            return false;
        }
        synchronized (this.entities) {
            if (!this.entities.contains(entity)) {
                this.entities.add(entity);
            }
        }
        return true;
    }

    public List<Entity> getAllEntities() {
        List<Entity> live = new ArrayList<>();
        synchronized (this.entities) {
            for (Entity entity : this.entities) {
                if (!entity.isRemoved()) {
                    live.add(entity);
                }
            }
        }
        return live;
    }

    protected void pruneRemovedEntities() {
        synchronized (this.entities) {
            this.entities.removeIf(Entity::isRemoved);
        }
    }

    @Nullable
    public Entity getEntity(int id) {
        for (Entity entity : this.getAllEntities()) {
            if (entity.getId() == id) {
                return entity;
            }
        }
        return null;
    }

    public List<? extends Player> players() {
        List<Player> players = new ArrayList<>();
        for (Entity entity : this.getAllEntities()) {
            if (entity instanceof Player player) {
                players.add(player);
            }
        }
        return players;
    }

    public List<Entity> getEntities(@Nullable Entity except, AABB area, Predicate<? super Entity> predicate) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : this.getAllEntities()) {
            if (entity != except && entity.getBoundingBox().intersects(area) && predicate.test(entity)) {
                found.add(entity);
            }
        }
        return found;
    }

    public List<Entity> getEntities(@Nullable Entity except, AABB area) {
        return this.getEntities(except, area, entity -> !entity.isSpectator());
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> entityClass, AABB area, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : this.getAllEntities()) {
            if (entityClass.isInstance(entity) && entity.getBoundingBox().intersects(area)) {
                T cast = entityClass.cast(entity);
                if (predicate.test(cast)) {
                    found.add(cast);
                }
            }
        }
        return found;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> entityClass, AABB area) {
        return this.getEntitiesOfClass(entityClass, area, entity -> !entity.isSpectator());
    }

    public <T extends LivingEntity> List<T> getNearbyEntities(Class<T> entityClass, TargetingConditions conditions, LivingEntity target, AABB area) {
        List<T> found = new ArrayList<>();
        for (T entity : this.getEntitiesOfClass(entityClass, area, entity -> true)) {
            if (conditions.test(target, entity)) {
                found.add(entity);
            }
        }
        return found;
    }

    @Nullable
    public <T extends LivingEntity> T getNearestEntity(Class<? extends T> entityClass, TargetingConditions conditions, @Nullable LivingEntity target, double x, double y, double z, AABB area) {
        T nearest = null;
        double best = -1.0;
        for (T entity : this.getEntitiesOfClass(entityClass, area, entity -> true)) {
            if (conditions.test(target, entity)) {
                double dx = entity.getX() - x;
                double dy = entity.getY() - y;
                double dz = entity.getZ() - z;
                double distance = dx * dx + dy * dy + dz * dz;
                if (best == -1.0 || distance < best) {
                    best = distance;
                    nearest = entity;
                }
            }
        }
        return nearest;
    }

    public void playSound(@Nullable Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {
        this.playedSounds.add(new PlayedSound(except, null, x, y, z, sound.value(), source, volume, pitch));
    }

    public void playSound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        this.playedSounds.add(new PlayedSound(except, null, x, y, z, sound, source, volume, pitch));
    }

    public void playSound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source) {
        this.playSound(except, x, y, z, sound, source, 1.0F, 1.0F);
    }

    public void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        this.playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }

    public void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source) {
        this.playSound(except, pos, sound, source, 1.0F, 1.0F);
    }

    public void playSound(@Nullable Player except, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
        this.playedSounds.add(new PlayedSound(except, entity, entity.getX(), entity.getY(), entity.getZ(), sound, source, volume, pitch));
    }

    public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        this.particles.add(new SpawnedParticle(options, false, x, y, z, xd, yd, zd, 1, 0.0));
    }

    public void addParticle(ParticleOptions options, boolean force, double x, double y, double z, double xd, double yd, double zd) {
        this.particles.add(new SpawnedParticle(options, force, x, y, z, xd, yd, zd, 1, 0.0));
    }

    @Override
    public void levelEvent(@Nullable Player player, int type, BlockPos pos, int data) {
        this.levelEvents.add(new LevelEventRecord(player, type, pos, data));
    }

    public Explosion explode(@Nullable Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
        return this.explode(source, x, y, z, radius, false, interaction);
    }

    public Explosion explode(@Nullable Entity source, double x, double y, double z, float radius, boolean fire, Level.ExplosionInteraction interaction) {
        return this.explode(source, null, null, x, y, z, radius, fire, interaction, ParticleTypes.EXPLOSION, ParticleTypes.EXPLOSION, SoundEvents.GENERIC_EXPLODE);
    }

    public Explosion explode(@Nullable Entity source, @Nullable DamageSource damageSource, @Nullable ExplosionDamageCalculator damageCalculator, double x, double y, double z, float radius, boolean fire, Level.ExplosionInteraction interaction, ParticleOptions smallExplosionParticles, ParticleOptions largeExplosionParticles, Holder<SoundEvent> explosionSound) {
        Explosion.BlockInteraction blockInteraction = switch(interaction) {
            case NONE ->
                Explosion.BlockInteraction.KEEP;
            case BLOCK, MOB ->
                Explosion.BlockInteraction.DESTROY_WITH_DECAY;
            case TNT ->
                Explosion.BlockInteraction.DESTROY;
            case TRIGGER ->
                Explosion.BlockInteraction.TRIGGER_BLOCK;
        };
        Explosion explosion = new Explosion(this, source, damageSource, damageCalculator, x, y, z, radius, fire, blockInteraction, smallExplosionParticles, largeExplosionParticles, explosionSound);
        explosion.explode();
        explosion.finalizeExplosion(true);
        this.explosions.add(explosion);
        return explosion;
    }

    @Override
    public void close() {
    }

    public enum ExplosionInteraction {

        NONE, BLOCK, MOB, TNT, TRIGGER
    }

    public record PlayedSound(@Nullable Player except, @Nullable Entity entity, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public record SpawnedParticle(ParticleOptions options, boolean force, double x, double y, double z, double xd, double yd, double zd, int count, double speed) {
    }

    public record LevelEventRecord(@Nullable Player player, int type, BlockPos pos, int data) {
    }

    public record DroppedExperience(double x, double y, double z, int amount) {
    }
}
