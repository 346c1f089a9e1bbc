/*
 * Drives melee-related enchantments and their effects through real damage, ticks and events on the
 * shared TestGame level. It checks health lost, effect amplifiers and durations, broadcasts,
 * sounds, particles, explosions, lightning and drops. Helpers spawn zombies at y 80 with a
 * main-hand weapon, deal hits through hurt() with the damage cooldown cleared so every hit lands,
 * and read what the level recorded. Each test starts from reset(), and seed() fixes an entity's
 * random so chance-based enchantments succeed or fail predictably.
 */
package com.gallenor.enchanted;

import static com.gallenor.enchanted.TestGame.*;
import static com.gallenor.enchanted.common.registry.EnchantedEffects.*;
import static com.gallenor.enchanted.common.registry.EnchantedEnchants.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import com.gallenor.enchanted.common.registry.EnchantedEffects;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.common.registry.EnchantedParticles;
import com.gallenor.enchanted.common.registry.EnchantedSounds;
import com.gallenor.goo_lib.client.particle.FlatParticleOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Explosion;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MeleeEnchantmentsTest {

    @BeforeEach
    void setUp() {
        reset();
    }

    private static Zombie mob(double x, ItemStack weapon) {
        // Only x varies between mobs, so distances along x are what the area tests depend on.
        return spawn(new Zombie(EntityType.ZOMBIE, LEVEL), x, 80, 0, MAINHAND, weapon);
    }

    private static Zombie z() {
        return mob(0, ItemStack.EMPTY);
    }

    private static Zombie z(ResourceKey<Enchantment> key, int level) {
        return mob(0, enchanted(Items.IRON_SWORD, key, level));
    }

    private static Zombie big() {
        // 100 health lets repeated 4-damage hits land without killing the victim.
        Zombie v = z();
        v.getAttribute(Attributes.MAX_HEALTH).setBaseValue(100);
        v.setHealth(100);
        return v;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static TamableAnimal pet(Player owner) {
        // TamableAnimal is abstract, so an empty subclass is used, with the chicken entity type
        // cast raw to fit.
        TamableAnimal pet = spawn(new TamableAnimal((EntityType) EntityType.CHICKEN, LEVEL) { }, 0, 80, 0, null, null);
        pet.tame(owner);
        return pet;
    }

    /** Melee hit as the game deals it; returns the health lost. */
    private static float hit(LivingEntity a, LivingEntity v, float damage) {
        float h = v.getHealth();
        // Clearing the cooldown before each hurt() call keeps back-to-back hits in one test from
        // being absorbed. A player attacker gets a player-attack source; any other attacker gets a
        // mob-attack source.
        v.invulnerableTime = 0;
        v.hurt(a instanceof Player p ? a.damageSources().playerAttack(p) : a.damageSources().mobAttack(a), damage);
        return h - v.getHealth();
    }

    /** A second player, settled by one tick, with the stack in the slot. */
    private static ServerPlayer pl(EquipmentSlot slot, ItemStack stack) {
        ServerPlayer p = player(0, 80, 0);
        p.setItemSlot(slot, stack);
        LEVEL.tickNonPassenger(p);
        return p;
    }

    private static void kill(LivingEntity a, LivingEntity v) {
        // Health 1 plus a 4-damage hit makes the hit lethal, so on-kill effects fire through the
        // normal melee path.
        v.setHealth(1);
        hit(a, v, 4);
    }

    private static void eq(double expected, double actual) {
        assertEquals(expected, actual, 1e-4);
    }

    private static void seed(Entity e, long seed) {
        ((Random) e.getRandom()).setSeed(seed);
    }

    private static int amp(LivingEntity e, Holder<MobEffect> effect) {
        MobEffectInstance i = e.getEffect(effect);
        // -1 means the effect is absent, so it cannot be confused with amplifier 0.
        return i == null ? -1 : i.getAmplifier();
    }

    private static boolean played(List<DeferredHolder<SoundEvent, SoundEvent>> sounds) {
        // True if any sound in the list was played.
        return sounds.stream().anyMatch(s -> LEVEL.playedSounds.contains(s.get()));
    }

    private static boolean sent(LivingEntity e, Holder<MobEffect> effect) {
        return LEVEL.getChunkSource().broadcasts.stream()
                .anyMatch(p -> p instanceof ClientboundUpdateMobEffectPacket u && u.getEntityId() == e.getId() && u.getEffect() == effect);
    }

    /** Ticks the entity, then tells whether the removal of the effect was broadcast. */
    private static boolean expired(LivingEntity e, Holder<MobEffect> effect, int ticks) {
        for (int i = 0; i < ticks; i++) {
            LEVEL.tickNonPassenger(e);
        }
        // Checks the whole broadcast history, so a removal sent earlier in the test also counts.
        return LEVEL.getChunkSource().broadcasts.contains(new ClientboundRemoveMobEffectPacket(e.getId(), effect));
    }

    private static List<ItemStack> drops() {
        return LEVEL.getAllEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem()).toList();
    }

    @Test
    void ambush() {
        // At level 3 Ambush turns 4 into 6.4 while the victim has no target; once the victim
        // targets the attacker, the hit is a plain 4.
        Zombie a = z(AMBUSH, 3), v = z();
        eq(6.4, hit(a, v, 4));
        v.setTarget(a);
        eq(4, hit(a, v, 4));
    }

    @Test
    void beastmaster() {
        ServerPlayer owner = pl(HEAD, enchanted(Items.IRON_HELMET, BEASTMASTER, 2));
        TamableAnimal pet = pet(owner);
        Zombie v = z();
        // The owner's level 2 helmet makes the pet's 4 deal 5.6. The helmet is checked per hit, so
        // removing it drops the pet back to 4.
        eq(5.6, hit(pet, v, 4));
        owner.setItemSlot(HEAD, ItemStack.EMPTY);
        eq(4, hit(pet, v, 4));
    }

    @Test
    void committed() {
        Zombie a = z(COMMITTED, 3), v = z();
        // No bonus against a full-health victim; at 10 of 20 health the same hit deals 6.
        eq(4, hit(a, v, 4));
        v.setHealth(10);
        eq(6, hit(a, v, 4));
    }

    @Test
    void cowardice() {
        Zombie a = z(COWARDICE, 1), v = z();
        // At full health the attacker deals 4.8; at 19 health the bonus is gone.
        eq(4.8, hit(a, v, 4));
        a.setHealth(19);
        eq(4, hit(a, v, 4));
    }

    @Test
    void crushing() {
        Zombie a = z(CRUSHING, 1), v = mob(3, ItemStack.EMPTY);
        // The victim stands at x 3. Yaw -90 faces +x straight at it and gives 5; at yaw -60 the
        // hit is plain 4.
        a.setYRot(-90);
        eq(5, hit(a, v, 4));
        a.setYRot(-60);
        eq(4, hit(a, v, 4));
    }

    @Test
    void firstStrike() {
        Zombie a = z(FIRST_STRIKE, 1), v = z();
        // Only the first hit on this victim gets the bonus: 5, then 4.
        eq(5, hit(a, v, 4));
        eq(4, hit(a, v, 4));
    }

    @Test
    void giantSlayer() {
        Zombie a = z(GIANT_SLAYER, 2), v = z();
        // With level 2 the bonus grows with the victim's max health: +0 at 20, +1 at 30, +3 at 80.
        // At level 1 the ghast takes 6.
        eq(4, hit(a, v, 4));
        v.getAttribute(Attributes.MAX_HEALTH).setBaseValue(30);
        eq(5, hit(a, v, 4));
        v.getAttribute(Attributes.MAX_HEALTH).setBaseValue(80);
        eq(7, hit(a, v, 4));
        Mob ghast = spawn(new Mob(EntityType.GHAST, LEVEL) { }, 0, 80, 0, null, null); // as healthy, but far bigger
        eq(6, hit(z(GIANT_SLAYER, 1), ghast, 4));
    }

    @Test
    void phobiaCurses() {
        Zombie v = z();
        v.setItemSlot(HEAD, enchanted(Items.IRON_HELMET, ENDERPHOBIA_CURSE, 1));
        v.setItemSlot(CHEST, enchanted(Items.IRON_CHESTPLATE, NETHERPHOBIA_CURSE, 1));
        v.setItemSlot(LEGS, enchanted(Items.IRON_LEGGINGS, ENTOMOPHOBIA_CURSE, 1));
        // The blaze deals 5, i.e. 4 × 1.25. The endermite deals 6.25, i.e. 4 × 1.25 × 1.25,
        // consistent with two curses applying together. A zombie triggers none of them.
        eq(5, hit(new Blaze(EntityType.BLAZE, LEVEL), v, 4));
        eq(6.25, hit(new Mob(EntityType.ENDERMITE, LEVEL) { }, v, 4));
        eq(4, hit(z(), v, 4));
    }

    @Test
    void sharedPain() {
        Zombie a = z(SHARED_PAIN, 1), v = mob(1, ItemStack.EMPTY), n = mob(2, ItemStack.EMPTY);
        // A second bystander at the same spot as n.
        mob(2, ItemStack.EMPTY);
        v.setHealth(2);
        // The spread is delayed: n is untouched right after the kill and loses 3 only after one
        // game tick, while the attacker stays at 20.
        hit(a, v, 8);
        eq(20, n.getHealth());
        GAME.tick(1);
        eq(17, n.getHealth());
        eq(20, a.getHealth());
    }

    @Test
    void weakening() {
        Zombie a = z(EnchantedEnchants.WEAKENING, 2), v = z();
        hit(a, v, 4);
        // After the level 2 hit, the victim's own 4-damage attacks deal 2.8.
        eq(2.8, hit(v, a, 4));
        // Over 100 ticks the effect ends without any removal broadcast.
        assertFalse(expired(v, EnchantedEffects.WEAKENING, 100));
        assertFalse(v.hasEffect(EnchantedEffects.WEAKENING));
    }

    @Test
    void thriveUnderPressure() {
        Zombie v = z();
        v.addEffect(new MobEffectInstance(EnchantedEffects.THRIVE_UNDER_PRESSURE, 20, 0));
        // Amplifier 0 halves an incoming 4 to 2.
        eq(2, hit(z(), v, 4));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void thriveUnderPressureNeedsFourEnemies() {
        ServerPlayer p = pl(CHEST, enchanted(Items.IRON_CHESTPLATE, EnchantedEnchants.THRIVE_UNDER_PRESSURE, 1));
        // The player's pet and the four plain pathfinder chickens below do not count toward the
        // enemy total.
        pet(p);
        for (int i = 0; i < 4; i++) {
            spawn(new PathfinderMob((EntityType) EntityType.CHICKEN, LEVEL) { }, 0, 80, 0, null, null);
        }
        z();
        z();
        z();
        // tickCount is set to 9 before both ticks, so the check runs at the same tick count each
        // time. Three zombies are not enough; the fourth grants the effect.
        p.tickCount = 9;
        LEVEL.tickNonPassenger(p);
        assertFalse(p.hasEffect(EnchantedEffects.THRIVE_UNDER_PRESSURE));
        z();
        p.tickCount = 9;
        LEVEL.tickNonPassenger(p);
        assertTrue(p.hasEffect(EnchantedEffects.THRIVE_UNDER_PRESSURE));
    }

    @Test
    void guardingStrike() {
        Zombie a = z();
        a.setItemSlot(OFFHAND, enchanted(Items.SHIELD, EnchantedEnchants.GUARDING_STRIKE, 2));
        // A non-lethal hit grants nothing; only the kill below does.
        hit(a, z(), 4);
        assertFalse(a.hasEffect(EnchantedEffects.GUARDING_STRIKE));
        kill(a, z());
        assertTrue(sent(a, EnchantedEffects.GUARDING_STRIKE));
        // While the effect is active an incoming 4 becomes 2.8; it lasts 40 ticks, with no removal
        // broadcast until the 40th.
        eq(2.8, hit(z(), a, 4));
        assertFalse(expired(a, EnchantedEffects.GUARDING_STRIKE, 39));
        assertTrue(expired(a, EnchantedEffects.GUARDING_STRIKE, 1));
    }

    @Test
    void echo() {
        Zombie a = z(ECHO, 2), v = big();
        eq(6, hit(a, v, 4));
        // The plain hit after 79 ticks does not restart the wait: one more tick makes 80 since the
        // first echo hit, and the bonus returns.
        GAME.tick(79);
        eq(4, hit(a, v, 4));
        GAME.tick(1);
        eq(6, hit(a, v, 4));
    }

    @Test
    void gravity() {
        Zombie a = mob(0, enchanted(Items.MACE, GRAVITY, 1)), v = mob(1, ItemStack.EMPTY), near = mob(2.5, ItemStack.EMPTY), far = mob(3.5, ItemStack.EMPTY);
        hit(a, v, 1);
        // near stands 2.5 from the attacker and is pulled toward it at x velocity -0.9 / sqrt(2.5)
        // ≈ -0.569. far at 3.5 and the attacker do not move.
        eq(-0.9 / Math.sqrt(2.5), near.getDeltaMovement().x);
        eq(0, a.getDeltaMovement().length() + far.getDeltaMovement().length());
        // The first particle recorded is the gravity ring with these fixed parameters.
        assertEquals(new FlatParticleOption(EnchantedParticles.GRAVITY.get(), 2, 90, 0, 0), LEVEL.particles.get(0));
    }

    @Test
    void poisonCloud() {
        Zombie v = z();
        hit(z(POISON_CLOUD, 2), v, 1);
        assertTrue(played(EnchantedSounds.POISON_CLOUD));
        Entity cloud = LEVEL.getAllEntities().stream().filter(e -> e instanceof AreaEffectCloud).findFirst().orElseThrow();
        for (int i = 1; i <= 23; i++) {
            LEVEL.tickNonPassenger(cloud);
            // The cloud survives 22 ticks and is removed on the 23rd. The victim already holds
            // Poison at amplifier 1 for 100 ticks.
            assertEquals(i == 23, cloud.isRemoved());
        }
        assertEquals(1, amp(v, MobEffects.POISON));
        assertEquals(100, v.getEffect(MobEffects.POISON).getDuration());
    }

    @Test
    void radiance() {
        ServerPlayer a = pl(MAINHAND, enchanted(Items.IRON_SWORD, RADIANCE, 2));
        TamableAnimal pet = pet(a);
        Zombie v = z();
        a.setHealth(10);
        pet.setHealth(10);
        seed(a, 65); // roll 21
        hit(a, v, 1);
        // Roll 21 heals no one; roll 20 heals the attacker and its pet by 2 each. The victim ends
        // at 18 after two 1-damage hits.
        eq(10, a.getHealth());
        seed(a, 54); // roll 20
        hit(a, v, 1);
        eq(12, a.getHealth());
        eq(12, pet.getHealth());
        eq(18, v.getHealth());
        assertEquals(new FlatParticleOption(EnchantedParticles.RADIANCE.get(), 15, 90, 0, 0), LEVEL.particles.get(0));
    }

    @Test
    void iceAspectAndGlass() {
        Zombie v = z();
        hit(z(ICE_ASPECT, 2), v, 1);
        // The level 2 hit gives FROZEN at amplifier 1 and broadcasts it.
        assertEquals(1, amp(v, FROZEN));
        assertTrue(sent(v, FROZEN));
        assertFalse(LEVEL.playedSounds.contains(SoundEvents.GLASS_BREAK));
        // The glass-break sound plays only on a later hit against the frozen victim, not on the
        // freezing hit itself.
        hit(z(), v, 1);
        assertTrue(LEVEL.playedSounds.contains(SoundEvents.GLASS_BREAK));
        // FROZEN lasts exactly 80 ticks.
        assertFalse(expired(v, FROZEN, 79));
        assertTrue(expired(v, FROZEN, 1));
    }

    @Test
    void altruistic() {
        ServerPlayer v = pl(HEAD, enchanted(Items.IRON_HELMET, ALTRUISTIC, 2));
        TamableAnimal pet = pet(v);
        Zombie a = z();
        pet.setHealth(10);
        a.setHealth(10);
        hit(a, v, 4);
        // A level 2 helmet on the player heals its pet from 10 to 12 when the player is hit,
        // leaves the attacker at 10, and keeps the player targetable.
        eq(12, pet.getHealth());
        eq(10, a.getHealth());
        assertTrue(TargetingConditions.DEFAULT.test(a, v));
    }

    @Test
    void nourishment() {
        ServerPlayer v = pl(CHEST, enchanted(Items.IRON_CHESTPLATE, NOURISHMENT, 1));
        v.getFoodData().setFoodLevel(10);
        hit(z(), v, 11);
        // Taking 11 damage raises food level from 10 to 12.
        assertEquals(12, v.getFoodData().getFoodLevel());
    }

    @Test
    void rush() {
        Zombie v = z();
        v.setItemSlot(LEGS, enchanted(Items.IRON_LEGGINGS, EnchantedEnchants.RUSH, 2));
        hit(z(), v, 1);
        // Level 2 leggings give RUSH at amplifier 2 for 20 ticks after any hit taken.
        assertEquals(2, amp(v, EnchantedEffects.RUSH));
        assertEquals(20, v.getEffect(EnchantedEffects.RUSH).getDuration());
    }

    @Test
    void exploding() {
        Zombie a = z(EXPLODING, 1), v = mob(1, ItemStack.EMPTY), near = mob(2, ItemStack.EMPTY), weak = mob(2, ItemStack.EMPTY);
        weak.setHealth(1);
        kill(a, v);
        // Exactly one explosion: radius 2.5, centred 0.5 above the victim's y of 80, and a
        // player-explosion damage type even though the attacker is a zombie. near loses 4 and the
        // one-health mob dies.
        Explosion blast = LEVEL.explosions.get(0);
        assertEquals(1, LEVEL.explosions.size());
        assertEquals(2.5f, blast.radius());
        eq(80.5, blast.center().y);
        assertTrue(blast.damageSource().is(DamageTypes.PLAYER_EXPLOSION));
        eq(16, near.getHealth());
        assertFalse(weak.isAlive());
    }

    @Test
    void leeching() {
        Zombie a = z(LEECHING, 2);
        a.setHealth(10);
        kill(a, big());
        // Killing the victim at level 2 restores 7 health, taking the attacker from 10 to 17.
        eq(17, a.getHealth());
        assertTrue(played(EnchantedSounds.LEECHING));
    }

    @Test
    void rampaging() {
        Zombie a = mob(0, enchanted(Items.IRON_AXE, EnchantedEnchants.RAMPAGING, 2));
        seed(a, 124); // roll 11
        kill(a, z());
        // Roll 11 gives nothing, roll 10 grants Rampaging for 200 ticks.
        assertFalse(a.hasEffect(EnchantedEffects.RAMPAGING));
        seed(a, 45); // roll 10
        kill(a, z());
        assertEquals(200, a.getEffect(EnchantedEffects.RAMPAGING).getDuration());
    }

    @Test
    void rushdown() {
        Zombie a = z(EnchantedEnchants.RUSHDOWN, 2);
        kill(a, z());
        // A kill at level 2 grants Rushdown at amplifier 0 for 40 ticks.
        assertEquals(40, a.getEffect(EnchantedEffects.RUSHDOWN).getDuration());
        assertEquals(0, amp(a, EnchantedEffects.RUSHDOWN));
    }

    @Test
    void beheading() {
        Zombie a = mob(0, enchanted(Items.IRON_AXE, BEHEADING, 3));
        ServerPlayer p = pl(HEAD, ItemStack.EMPTY);
        seed(a, 2); // roll 9
        kill(a, p);
        // Roll 9 drops a player head carrying the victim's game profile.
        assertSame(Items.PLAYER_HEAD, drops().get(0).getItem());
        assertSame(p.getGameProfile(), drops().get(0).get(DataComponents.PROFILE).gameProfile());
        seed(a, 45); // roll 10
        kill(a, z());
        // Roll 10 drops nothing. Seed 2 again gives roll 9, and the zombie's own head becomes the
        // second drop.
        assertEquals(1, drops().size());
        seed(a, 2);
        kill(a, z());
        assertSame(Items.ZOMBIE_HEAD, drops().get(1).getItem());
    }

    @Test
    void thundering() {
        ServerPlayer p = pl(MAINHAND, enchanted(Items.IRON_SWORD, THUNDERING, 3));
        Zombie v = mob(2, ItemStack.EMPTY);
        // One tick for the victim before the attacks.
        LEVEL.tickNonPassenger(v);
        seed(p, 27); // roll 31
        // Goes through the player's real attack path rather than hit(); roll 31 summons nothing
        // and roll 30 summons one bolt.
        p.attack(v);
        seed(p, 113); // roll 30
        p.attack(v);
        List<Entity> bolts = LEVEL.getAllEntities().stream().filter(e -> e instanceof LightningBolt).toList();
        assertEquals(1, bolts.size());
        LightningBolt bolt = (LightningBolt) bolts.get(0);
        assertSame(p, bolt.getCause());
        eq(2, bolt.getX());
        float h = v.getHealth();
        v.invulnerableTime = 0;
        LEVEL.tickNonPassenger(bolt);
        // The bolt lands at the victim's x of 2 with the player as cause, deals the victim 9 when
        // ticked, and leaves the player at full health.
        eq(9, h - v.getHealth());
        eq(p.getMaxHealth(), p.getHealth());
    }

    @Test
    void telekinesis() {
        ServerPlayer p = pl(MAINHAND, enchanted(Items.IRON_SWORD, TELEKINESIS, 1));
        Zombie v = z();
        kill(p, v);
        // A player kill puts 5 experience straight into the player, and none is dropped in the
        // level.
        assertEquals(5, p.totalExperience);
        assertTrue(LEVEL.droppedExperience.isEmpty());
        List<ItemEntity> drops = new ArrayList<>(List.of(new ItemEntity(LEVEL, 5, 64, 5, new ItemStack(Items.TNT))));
        GAME.post(new LivingDropsEvent(v, p.damageSources().playerAttack(p), drops, true));
        assertTrue(drops.isEmpty());
        // For a player-caused drop event the TNT leaves the list and lands in inventory slot 1,
        // since slot 0 holds the sword.
        assertSame(Items.TNT, p.getInventory().items.get(1).getItem());
        Zombie a = mob(3, enchanted(Items.IRON_SWORD, TELEKINESIS, 1));
        drops.add(new ItemEntity(LEVEL, 5, 64, 5, new ItemStack(Items.TNT)));
        GAME.post(new LivingDropsEvent(v, a.damageSources().mobAttack(a), drops, true));
        // For a mob attacker the drop stays in the list but is moved to the attacker's x of 3.
        eq(3, drops.get(0).getX());
    }

    @Test
    void painCycle() {
        Zombie a = z(EnchantedEnchants.PAIN_CYCLE, 1), v = big();
        for (int i = 0; i < 5; i++) {
            // Five normal 4-damage hits each cost the attacker 1 health, taking it from 20 to 15
            // and the effect to amplifier 4.
            eq(4, hit(a, v, 4));
        }
        assertEquals(4, amp(a, EnchantedEffects.PAIN_CYCLE));
        eq(15, a.getHealth());
        // The sixth hit deals 12, three times the base, then clears the effect and plays its
        // sound.
        eq(12, hit(a, v, 4));
        assertFalse(a.hasEffect(EnchantedEffects.PAIN_CYCLE));
        assertTrue(played(EnchantedSounds.PAIN_CYCLE));
    }

    @Test
    void stunning() {
        Zombie a = mob(0, enchanted(Items.MACE, STUNNING, 2)), v = z();
        seed(a, 65); // roll 21
        hit(a, v, 1);
        // Roll 21 does not stun and roll 20 does. The stun is broadcast with its sound and expires
        // on the 40th tick.
        assertFalse(v.hasEffect(STUNNED));
        seed(a, 54); // roll 20
        hit(a, v, 1);
        assertTrue(sent(v, STUNNED));
        assertTrue(played(EnchantedSounds.STUN));
        assertFalse(expired(v, STUNNED, 39));
        assertTrue(expired(v, STUNNED, 1));
    }
}
