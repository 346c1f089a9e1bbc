// Stand-in for Minecraft 1.21.1's net.minecraft.client.multiplayer.ClientLevel: plain bookkeeping, no game logic.
package net.minecraft.client.multiplayer;

import java.util.function.BooleanSupplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.jetbrains.annotations.Nullable;

public class ClientLevel extends Level {

    private final ClientChunkCache chunkSource;

    private int skyFlashTime;

    public ClientLevel(RegistryAccess registryAccess) {
        super(registryAccess, true);
        this.chunkSource = new ClientChunkCache(this);
    }

    public void tick(BooleanSupplier hasTimeLeft) {
        if (this.skyFlashTime > 0) {
            this.setSkyFlashTime(this.skyFlashTime - 1);
        }
        this.gameTime++;
        this.dayTime++;
    }

    public void tickEntities() {
        for (Entity entity : this.getAllEntities()) {
            if (!entity.isRemoved()) {
                this.tickNonPassenger(entity);
            }
        }
        this.pruneRemovedEntities();
    }

    public void tickNonPassenger(Entity entity) {
        if (NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled()) {
            return;
        }
        if (entity instanceof Player player) {
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(player));
        }
        entity.tick();
        if (entity instanceof Player player) {
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        }
        NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
    }

    public Iterable<Entity> entitiesForRendering() {
        return this.getAllEntities();
    }

    public float getSkyDarken(float partialTick) {
        float timeOfDay = this.getTimeOfDay(partialTick);
        float darkness = 1.0F - ((float) Math.cos(timeOfDay * (float) (Math.PI * 2.0)) * 2.0F + 0.2F);
        darkness = Math.clamp(darkness, 0.0F, 1.0F);
        darkness = 1.0F - darkness;
        return darkness * 0.8F + 0.2F;
    }

    public int getSkyFlashTime() {
        return this.skyFlashTime;
    }

    public void setSkyFlashTime(int timeFlash) {
        this.skyFlashTime = timeFlash;
    }

    @Override
    public ClientChunkCache getChunkSource() {
        return this.chunkSource;
    }

    @Override
    public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        super.addParticle(options, x, y, z, xd, yd, zd);
        this.createParticle(options, x, y, z, xd, yd, zd);
    }

    @Override
    public void addParticle(ParticleOptions options, boolean force, double x, double y, double z, double xd, double yd, double zd) {
        super.addParticle(options, force, x, y, z, xd, yd, zd);
        this.createParticle(options, x, y, z, xd, yd, zd);
    }

    private void createParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft != null && minecraft.level == this) {
            minecraft.particleEngine.createParticle(options, x, y, z, xd, yd, zd);
        }
    }

    @Override
    public void playSound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        super.playSound(except, x, y, z, sound, source, volume, pitch);
        this.playLocalSound(except, x, y, z, sound, source, volume, pitch);
    }

    @Override
    public void playSound(@Nullable Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {
        super.playSound(except, x, y, z, sound, source, volume, pitch);
        this.playLocalSound(except, x, y, z, sound.value(), source, volume, pitch);
    }

    private void playLocalSound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft != null && except != null && except == minecraft.player) {
            minecraft.getSoundManager().play(new SimpleSoundInstance(sound, source, volume, pitch, RandomSource.create(), x, y, z));
        }
    }
}
