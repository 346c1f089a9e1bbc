/*
 * Client-side tests of the enchanted mod's effects, run inside the TestGame harness. Before each
 * test the game is reset and a fresh LocalPlayer replaces Minecraft's player; afterwards the
 * original is put back, so nothing set on one test's player reaches another test. Tests drive the
 * code in three ways: ticking that player, posting NeoForge client events through GAME.post, and
 * rendering directly. They then check recorded sounds, event results, render buffer vertices and
 * engine particles.
 */
package com.gallenor.enchanted;

import static com.gallenor.enchanted.TestGame.*;
import static com.gallenor.enchanted.common.registry.EnchantedEffects.*;
import static com.gallenor.enchanted.common.registry.EnchantedEnchants.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import com.gallenor.enchanted.client.particle.*;
import com.gallenor.enchanted.common.registry.*;
import com.gallenor.enchanted.util.EnchantUtils;
import com.gallenor.goo_lib.client.particle.FlatParticleOption;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.gui.*;
import org.junit.jupiter.api.*;

class ClientEnchantmentsTest {
    static final Minecraft MC = GAME.minecraft();
    /**
     * The harness's own player is kept so restore can put it back after each test.
     */
    static final LocalPlayer REAL = MC.player;
    LocalPlayer p;

    @BeforeEach
    void setUp() {
        reset();
        // A new LocalPlayer with the real player's profile in the same level, assigned to both p
        // and MC.player.
        p = MC.player = new LocalPlayer(MC, MC.level, REAL.getGameProfile());
    }

    @AfterEach
    void restore() {
        MC.player = REAL;
    }

    /**
     * Ticks only the test player, n times, not the whole level.
     */
    void tick(int n) {
        for (int i = 0; i < n; i++) {
            MC.level.tickNonPassenger(p);
        }
    }

    /**
     * Adds the effect for 100 ticks at amplifier 0.
     */
    static void add(LivingEntity e, Holder<MobEffect> m) {
        e.addEffect(new MobEffectInstance(m, 100, 0));
    }

    @Test
    void stunLockAndConfigScreen() {
        add(p, STUNNED);
        assertEquals(0, GAME.post(new CalculatePlayerTurnEvent(1)).getMouseSensitivity());
        var key = GAME.post(new InputEvent.InteractionKeyMappingTriggered());
        assertTrue(key.isCanceled() && !key.shouldSwingHand() && GAME.post(new ScreenEvent.MouseButtonPressed.Pre()).isCanceled());
        var mod = GAME.loader().mods.get("enchanted");
        assertInstanceOf(ConfigurationScreen.class, mod.getCustomExtension(IConfigScreenFactory.class).get().createScreen(mod, null));
    }

    @Test
    void propulsionAndSmartstop() {
        // The test player's elytra has Propulsion 3 and Smartstop 1, while GAME.player() wears a
        // plain elytra whose damage is checked.
        ItemStack elytra = enchanted(Items.ELYTRA, PROPULSION, 3), served = new ItemStack(Items.ELYTRA);
        elytra.enchant(EnchantUtils.holderFromKey(SMARTSTOP), 1);
        p.setItemSlot(CHEST, elytra);
        GAME.player().setItemSlot(CHEST, served);
        p.input.jumping = true;
        p.startFallFlying();
        tick(20);
        assertEquals(1, served.getDamageValue());
        p.input.jumping = false;
        // Releasing jump and holding shift for one tick brings in the brake.
        p.input.shiftKeyDown = true;
        tick(1);
        // 20 x 0.04, braked x 0.85
        assertEquals(0.68, p.getDeltaMovement().z, 1e-6);
    }

    @Test
    void paranoia() {
        p.setItemSlot(HEAD, enchanted(Items.IRON_HELMET, PARANOIA_CURSE, 1));
        var sounds = MC.getSoundManager().playedSounds;
        sounds.clear();
        p.tickCount = 1_000_000;
        // rolls 0.73, 0.0012; then 90 ticks wait
        for (long seed : new long[] {0, 5184, 5184}) {
            p.getRandom().setSeed(seed);
            tick(1);
            // Seed 0 plays nothing, the first 5184 plays one sound and the second 5184 adds none,
            // so the count stays at 1.
            assertEquals(seed > 0 ? 1 : 0, sounds.size());
        }
    }

    @Test
    void blindshot() {
        p.setItemSlot(MAINHAND, enchanted(Items.BOW, BLINDSHOT, 1));
        p.startUsingItem(InteractionHand.MAIN_HAND);
        // Three ticks of drawing the bow.
        tick(3);
        var fog = GAME.post(new ViewportEvent.RenderFog(FogRenderer.FogMode.FOG_TERRAIN, 0, 10, 100));
        assertTrue(fog.isCanceled());
        // From the posted near 10 and far 100, the changed planes must sum to 88.
        assertEquals(88, fog.getFarPlaneDistance() + fog.getNearPlaneDistance(), 1e-3);
        // Blue is posted as 1 and must come back as 0.
        assertEquals(0, GAME.post(new ViewportEvent.ComputeFogColor(0, 1, 1, 1)).getBlue());
    }

    /**
     * Clears the shared buffer source, posts the after-particles stage and gathers every vertex
     * written, so the caller sees only what that stage drew.
     */
    static List<BufferBuilder.Vertex> circles() {
        var source = MC.renderBuffers().bufferSource();
        source.buffers.clear();
        GAME.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_PARTICLES, new PoseStack(), t -> 0, new Camera()));
        return source.buffers.values().stream().flatMap(b -> b.vertices.stream()).toList();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    void frozenLayerSnowballAndCircles() {
        // Advances the level to a game time divisible by 72 so time-dependent angles start from a
        // known phase.
        while (MC.level.getGameTime() % 72 != 0) {
            MC.level.tick(() -> true);
        }
        var z = GAME.add(new Zombie(EntityType.ZOMBIE, MC.level));
        var buffers = new MultiBufferSource.BufferSource();
        EntityRenderer renderer = MC.getEntityRenderDispatcher().renderers.get(EntityType.ZOMBIE);
        // The first pass, without Frozen, must draw nothing; the second, after FROZEN is added,
        // must draw exactly one buffer or vertex in total.
        for (int frozen = 0; frozen < 2; frozen++) {
            renderer.render(z, 0, 0, new PoseStack(), buffers, 0);
            GAME.post(new RenderLivingEvent.Post<>(z, 0, new PoseStack(), buffers, 0));
            assertEquals(frozen, buffers.buffers.size() + circles().size());
            add(z, FROZEN);
        }
        buffers.buffers.clear();
        z.setItemSlot(CHEST, enchanted(Items.IRON_CHESTPLATE, SNOWBALL, 1));
        GAME.post(new RenderLivingEvent.Post<>(z, 0, new PoseStack(), buffers, 0));
        // 5 x 72k degrees: block corner (-0.5)^3 at (1.5, h / 2, 0)
        var v = buffers.buffers.values().iterator().next().vertices.get(0);
        assertArrayEquals(new double[] {1, z.getBbHeight() / 2 - 0.5, -0.5}, new double[] {v.x, v.y, v.z}, 1e-3);
        // Burning 2 on the leggings adds circles, and the fourth vertex must sit at z = -2.
        z.setItemSlot(LEGS, enchanted(Items.IRON_LEGGINGS, BURNING, 2));
        assertEquals(-2, circles().get(3).z);
        add(z, STUNNED);
        // Circle vertices grow by four per effect: 4 with Burning, 8 once Stunned is added, 12
        // with Guarding Strike.
        assertEquals(8, circles().size());
        add(z, EnchantedEffects.GUARDING_STRIKE);
        assertEquals(12, circles().size());
    }

    /**
     * Renders one particle into a fresh buffer and returns the length of the summed vertex
     * positions, which grows as the particle moves away from the camera at the origin.
     */
    static double distance(Particle spark, float partialTick) {
        var b = new BufferBuilder();
        spark.render(b, new Camera(), partialTick);
        return b.vertices.stream().map(v -> new Vec3(v.x, v.y, v.z)).reduce(Vec3.ZERO, Vec3::add).length();
    }

    @Test
    void particles() {
        var engine = MC.particleEngine;
        engine.particles.clear();
        for (var type : List.of(EnchantedParticles.GRAVITY, EnchantedParticles.RADIANCE, EnchantedParticles.POISON_CLOUD)) {
            // One particle of each type, radius 2 and rotX 90, at the origin with no motion.
            MC.level.addParticle(new FlatParticleOption(type.get(), 2, 90, 0, 0), 0, 0, 0, 0, 0, 0);
        }
        assertEquals(List.of(GravityParticle.class, RadianceParticle.class, PoisonCloudParticle.class),
                engine.particles.stream().map(Object::getClass).toList());
        // Two engine ticks let the three particles spawn their sparks, which are appended after
        // them in the list.
        engine.tick();
        engine.tick();
        var sparks = engine.particles.subList(3, engine.particles.size());
        for (var spark : sparks) {
            // Only radiance sparks may move away between partial tick 0 and 1; every other spark
            // must come closer or stay.
            assertEquals(spark instanceof RadianceSparkParticle, distance(spark, 1) > distance(spark, 0));
        }
        assertTrue(sparks.size() > 25);
    }
}
