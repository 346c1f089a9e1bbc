// Stand-in for Minecraft 1.21.1's ClientLevel: plain bookkeeping, no game logic.
package net.minecraft.client.multiplayer;

import java.util.function.BooleanSupplier;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ClientLevel extends Level {
    private final ChunkSource chunkSource = new ChunkSource() {
        public LevelLightEngine getLightEngine() { return new LevelLightEngine(this, true, true); }
        public ClientLevel getLevel() { return ClientLevel.this; }
    };

    public ClientLevel(RegistryAccess registryAccess) { super(registryAccess, true); }

    public ChunkSource getChunkSource() { return chunkSource; }
    public Iterable<Entity> entitiesForRendering() { return getAllEntities(); }

    public float getSkyDarken(float partialTick) {
        return 1.0F - (float) Math.max(0.0, Math.min(1.0, Math.cos(getTimeOfDay(partialTick) * Math.PI * 2.0) * 2.0 + 0.2));
    }

    public void setDayTime(long time) { dayTime = time; }

    /**
     * Adds one to game and day time and ignores hasTimeLeft, while the game leaves day time still
     * when the daylight cycle rule is off.
     */
    public void tick(BooleanSupplier hasTimeLeft) {
        gameTime++;
        dayTime++;
    }

    public void tickEntities() {
        getAllEntities().forEach(this::tickNonPassenger);
        pruneRemovedEntities();
    }

    public void tickNonPassenger(Entity entity) {
        if (NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled()) {
            return;
        }
        if (entity instanceof Player player) {
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(player));
            entity.tick();
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        } else {
            entity.tick();
        }
        NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
    }

    public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        super.addParticle(options, x, y, z, xd, yd, zd);
        Minecraft.getInstance().particleEngine.createParticle(options, x, y, z, xd, yd, zd);
    }
}
