// Stand-in for Minecraft 1.21.1's net.minecraft.client.particle.ParticleEngine: plain bookkeeping, no game logic.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.BufferBuilder;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import org.jetbrains.annotations.Nullable;

public class ParticleEngine {

    private static final int MAX_PARTICLES_PER_LAYER = 16384;

    protected ClientLevel level;

    private final Map<ParticleRenderType, Queue<Particle>> particles = new LinkedHashMap<>();

    private final Queue<Particle> particlesToAdd = new ArrayDeque<>();

    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new IdentityHashMap<>();

    private final Map<ParticleType<?>, MutableSpriteSet> spriteSets = new IdentityHashMap<>();

    public final Map<ParticleRenderType, BufferBuilder> lastRendered = new LinkedHashMap<>();

    public ParticleEngine(ClientLevel level) {
        this.level = level;
    }

    public <T extends ParticleOptions> void register(ParticleType<T> particleType, ParticleProvider<T> provider) {
        this.providers.put(particleType, provider);
    }

    public <T extends ParticleOptions> void register(ParticleType<T> particleType, SpriteParticleRegistration<T> registration) {
        MutableSpriteSet sprites = new MutableSpriteSet();
        sprites.rebuild(loadSprites(particleType));
        this.spriteSets.put(particleType, sprites);
        this.providers.put(particleType, registration.create(sprites));
    }

    private static List<TextureAtlasSprite> loadSprites(ParticleType<?> particleType) {
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        ResourceLocation key = BuiltInRegistries.PARTICLE_TYPE.getKey(particleType);
        if (key == null) {
            return sprites;
        }
        String path = "assets/" + key.getNamespace() + "/particles/" + key.getPath() + ".json";
        try (InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                return sprites;
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                JsonArray textures = json.getAsJsonArray("textures");
                if (textures != null) {
                    for (JsonElement texture : textures) {
                        String name = texture.getAsString();
                        int colon = name.indexOf(':');
                        ResourceLocation location = colon < 0 ? ResourceLocation.fromNamespaceAndPath("minecraft", name) : ResourceLocation.fromNamespaceAndPath(name.substring(0, colon), name.substring(colon + 1));
                        sprites.add(new TextureAtlasSprite(TextureAtlas.LOCATION_PARTICLES, new SpriteContents(location, 16, 16), 0.0F, 1.0F, 0.0F, 1.0F));
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("Could not read particle definition " + path, e);
        }
        return sprites;
    }

    public void setLevel(@Nullable ClientLevel level) {
        this.level = level;
        this.particles.clear();
        this.particlesToAdd.clear();
    }

    @Nullable
    public Particle createParticle(ParticleOptions particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        Particle particle = this.makeParticle(particleData, x, y, z, xSpeed, ySpeed, zSpeed);
        if (particle != null) {
            this.add(particle);
        }
        return particle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    private <T extends ParticleOptions> Particle makeParticle(T particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        ParticleProvider<T> provider = (ParticleProvider<T>) this.providers.get(particleData.getType());
        return provider == null ? null : provider.createParticle(particleData, this.level, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    public void add(Particle particle) {
        this.particlesToAdd.add(particle);
    }

    public void tick() {
        this.particles.forEach((renderType, queue) -> this.tickParticleList(queue));
        Particle particle;
        while ((particle = this.particlesToAdd.poll()) != null) {
            Queue<Particle> queue = this.particles.computeIfAbsent(particle.getRenderType(), type -> new ArrayDeque<>());
            if (queue.size() >= MAX_PARTICLES_PER_LAYER) {
                queue.poll();
            }
            queue.add(particle);
        }
    }

    private void tickParticleList(Collection<Particle> particles) {
        Iterator<Particle> iterator = particles.iterator();
        while (iterator.hasNext()) {
            Particle particle = iterator.next();
            particle.tick();
            if (!particle.isAlive()) {
                iterator.remove();
            }
        }
    }

    public void render(LightTexture lightTexture, Camera camera, float partialTick) {
        this.lastRendered.clear();
        for (Map.Entry<ParticleRenderType, Queue<Particle>> entry : this.particles.entrySet()) {
            if (entry.getKey() == ParticleRenderType.NO_RENDER || entry.getValue().isEmpty()) {
                continue;
            }
            BufferBuilder builder = new BufferBuilder();
            for (Particle particle : entry.getValue()) {
                particle.render(builder, camera, partialTick);
            }
            this.lastRendered.put(entry.getKey(), builder);
        }
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {

        ParticleProvider<T> create(SpriteSet sprites);
    }

    static class MutableSpriteSet implements SpriteSet {

        private List<TextureAtlasSprite> sprites = List.of();

        @Override
        public TextureAtlasSprite get(int age, int lifetime) {
            this.checkLoaded();
            return this.sprites.get(age * (this.sprites.size() - 1) / lifetime);
        }

        @Override
        public TextureAtlasSprite get(RandomSource random) {
            this.checkLoaded();
            return this.sprites.get(random.nextInt(this.sprites.size()));
        }

        private void checkLoaded() {
            if (this.sprites.isEmpty()) {
                throw new IllegalStateException("Sprite set has no sprites: the particle definition json is missing or lists no textures");
            }
        }

        public void rebuild(List<TextureAtlasSprite> sprites) {
            this.sprites = List.copyOf(sprites);
        }
    }
}
