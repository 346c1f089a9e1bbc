/*
 * Tests bow and arrow enchantments that act through events or through ticking a projectile or its
 * shooter. Most tests post a ProjectileImpactEvent for a hand-made arrow against an entity or a
 * block, then check whether a handler cancelled it and what happened to the shooter, target and
 * level. setUp resets both levels and spawns a fresh shooter p at the origin, and arrow() builds
 * arrows owned by p. release() drives the bow's real release path for multi-arrow enchantments.
 * Tests that depend on a chance roll seed the relevant random source first, and the seed comments
 * give the rolled values.
 */
package com.gallenor.enchanted;

import static com.gallenor.enchanted.TestGame.*;
import static com.gallenor.enchanted.common.registry.EnchantedEnchants.*;
import static org.junit.jupiter.api.Assertions.*;

import com.gallenor.enchanted.common.registry.EnchantedEffects;
import com.gallenor.enchanted.common.registry.EnchantedSounds;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ProjectileEnchantmentsTest {
    /**
     * A box around all the scenes, used to collect every arrow or snowball in the level.
     */
    private static final AABB ALL = new AABB(-99, 0, -99, 99, 199, 99);
    private ServerPlayer p;

    @BeforeEach
    void setUp() {
        reset();
        // A new shooter every test, so effects and equipment from earlier tests never carry over.
        p = player(0, 64, 0);
    }

    private static ItemStack bow(ResourceKey<Enchantment> key, int level) {
        return enchanted(Items.BOW, key, level);
    }

    /** An arrow shot by p from (2, 64, 0) along +x at speed 3. */
    private Arrow arrow(ItemStack weapon) {
        Arrow a = new Arrow(LEVEL, p, new ItemStack(Items.ARROW), weapon);
        a.setPos(2, 64, 0);
        a.shoot(1, 0, 0, 3, 0);
        return a;
    }

    private static Zombie zombie(double x, double y, double z) {
        return spawn(new Zombie(EntityType.ZOMBIE, LEVEL), x, y, z, null, null);
    }

    private static boolean hit(Projectile a, Entity e) {
        // Only posts the event without moving the arrow; true means some handler cancelled the
        // impact.
        return GAME.post(new ProjectileImpactEvent(a, new EntityHitResult(e, e.position()))).isCanceled();
    }

    private static boolean hitBlock(Projectile a) {
        // A block hit at the arrow's own position, against the top face.
        return GAME.post(new ProjectileImpactEvent(a, new BlockHitResult(a.position(), Direction.UP, a.blockPosition(), false))).isCanceled();
    }

    private List<Arrow> release(ItemStack bow, int charge) {
        p.setItemSlot(EquipmentSlot.MAINHAND, bow);
        // Ten arrows give the bow ammunition, and the charge is passed as 72000 minus the ticks
        // held.
        p.getInventory().add(new ItemStack(Items.ARROW, 10));
        Items.BOW.releaseUsing(bow, LEVEL, p, 72000 - charge);
        // Returns every arrow in the level, including those from earlier calls in the same test.
        return LEVEL.getEntitiesOfClass(Arrow.class, ALL);
    }

    @Test
    void bowsBoon() {
        Arrow a = arrow(bow(BOWS_BOON, 2));
        // Hitting its own shooter is cancelled and gives Strength with amplifier 1 at level 2;
        // hitting a zombie neither cancels nor gives it Strength.
        assertTrue(hit(a, p));
        assertEquals(1, p.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier());
        Zombie z = zombie(3, 64, 0);
        assertFalse(hit(a, z));
        assertFalse(z.hasEffect(MobEffects.DAMAGE_BOOST));
    }

    @Test
    void chainReaction() {
        Zombie z = zombie(3, 64, 0);
        p.getRandom().setSeed(10); // roll 14 > 10
        // The test arrow is never added to the level, so any arrow found afterwards was spawned by
        // Chain Reaction; at level 1 the roll fails and none appear.
        hit(arrow(bow(CHAIN_REACTION, 1)), z);
        assertTrue(LEVEL.getEntitiesOfClass(Arrow.class, ALL).isEmpty());
        ItemStack bow = bow(CHAIN_REACTION, 2);
        p.getRandom().setSeed(10); // 14 <= 20
        hit(arrow(bow), z);
        List<Arrow> ring = LEVEL.getEntitiesOfClass(Arrow.class, ALL);
        // At level 2 a ring of five arrows appears; the one checked carries the same bow stack and
        // can only be picked up in creative mode.
        assertEquals(5, ring.size());
        assertSame(bow, ring.get(4).getWeaponItem());
        assertEquals(AbstractArrow.Pickup.CREATIVE_ONLY, ring.get(4).pickup);
    }

    @Test
    void ricochet() {
        Zombie z = zombie(3, 64, 0);
        // A second zombie at z 6 is the only other candidate for the ricochet.
        zombie(3, 64, 6);
        LEVEL.random.setSeed(6144); // nextFloat 0.28 > 0.2
        assertFalse(hit(arrow(bow(RICOCHET, 1)), z));
        Arrow a = arrow(bow(RICOCHET, 2));
        LEVEL.random.setSeed(6144); // 0.28 <= 0.4
        assertTrue(hit(a, z));
        assertTrue(z.getHealth() < z.getMaxHealth());
        // On success the impact is cancelled, the first zombie still takes damage, and the arrow
        // turns toward +z at more than 2.5 of its speed of 3.
        assertTrue(a.getDeltaMovement().z > 2.5);
        assertTrue(TargetingConditions.DEFAULT.test(z, p));
    }

    @Test
    void tempoTheft() {
        Zombie z = zombie(3, 64, 0);
        hit(arrow(bow(TEMPO_THEFT, 2)), z);
        // Tempo Theft II gives the shooter amplifier 1 and the zombie amplifier 4.
        assertEquals(1, p.getEffect(EnchantedEffects.TEMPO_THEFT).getAmplifier());
        assertEquals(4, z.getEffect(EnchantedEffects.TEMPO_THEFT).getAmplifier());
    }

    @Test
    void wildRage() {
        Zombie z = zombie(3, 64, 0), foe = zombie(6, 64, 0);
        // The arrows have no weapon, so Wild Rage must be read from the bow held by the shooter.
        p.setItemSlot(EquipmentSlot.MAINHAND, bow(WILD_RAGE, 1));
        p.getRandom().setSeed(3); // roll 35 > 20
        hit(arrow(null), z);
        assertFalse(z.hasEffect(EnchantedEffects.WILD_RAGE));
        p.getRandom().setSeed(10); // 14 <= 20
        hit(arrow(null), z);
        // After a successful roll, one tick lets the enraged zombie pick the other zombie as its
        // target.
        LEVEL.tickNonPassenger(z);
        assertSame(foe, z.getTarget());
    }

    /** Hits one zombie with an arrow from the bow, one with a weaponless arrow while p holds the bow. */
    private void effectShot(ResourceKey<Enchantment> key, Holder<MobEffect> effect) {
        Zombie a = zombie(3, 64, 0), b = zombie(-3, 64, 0);
        hit(arrow(bow(key, 1)), a);
        p.setItemSlot(EquipmentSlot.MAINHAND, bow(key, 1));
        hit(arrow(null), b);
        for (Zombie z : List.of(a, b)) {
            // At level 1 the effect lasts 80 ticks with amplifier 0, whichever of the two routes
            // found the bow.
            assertEquals(80, z.getEffect(effect).getDuration());
            assertEquals(0, z.getEffect(effect).getAmplifier());
        }
    }

    @Test
    void frost() {
        effectShot(FROST, EnchantedEffects.FROZEN);
        // Exactly two chunk broadcasts are expected after the two frozen hits.
        assertEquals(2, LEVEL.getChunkSource().broadcasts.size());
    }

    @Test
    void atrophy() {
        effectShot(ATROPHY, MobEffects.WITHER);
    }

    @Test
    void poison() {
        effectShot(POISON, MobEffects.POISON);
    }

    @Test
    void translocation() {
        p.fallDistance = 5;
        Arrow a = arrow(bow(TRANSLOCATION, 1));
        a.setPos(10, 70, 5);
        hitBlock(a);
        // Hitting the block moves the shooter exactly to the arrow's position, clears its fall
        // distance and plays the teleport sound.
        assertEquals(0, p.position().distanceToSqr(10, 70, 5), 1e-9);
        assertEquals(0, p.fallDistance);
        assertTrue(LEVEL.playedSounds.contains(SoundEvents.PLAYER_TELEPORT));
    }

    @Test
    void fuseShot() throws InterruptedException {
        ItemStack bow = bow(FUSE_SHOT, 3);
        Zombie z = zombie(5, 64, 0);
        // The real release path advances the shot counter; the second shot is released but never
        // hits.
        hit(release(bow, 20).get(0), z); // 1st shot: no blast
        release(bow, 20);
        hit(release(bow, 20).get(0), z); // 3rd shot
        // After 1.2 s of real time no explosion has happened yet; only the following game tick
        // produces the 2.5-radius blast.
        Thread.sleep(1200);
        assertTrue(LEVEL.explosions.isEmpty());
        GAME.tick(1);
        assertEquals(1, LEVEL.explosions.size());
        assertEquals(2.5F, LEVEL.explosions.get(0).radius());
    }

    @Test
    void breezy() {
        Zombie z = zombie(3, 64, 0);
        hitBlock(arrow(bow(BREEZY, 2)));
        // A Breezy II block hit makes a radius-2 explosion and the wind-charge sound, and pushes
        // the nearby zombie toward +x without hurting it.
        assertEquals(2F, LEVEL.explosions.get(0).radius());
        assertTrue(LEVEL.playedSounds.contains(SoundEvents.WIND_CHARGE_BURST.value()));
        assertTrue(z.getDeltaMovement().x > 0);
        assertEquals(z.getMaxHealth(), z.getHealth());
    }

    @Test
    void deflect() {
        Zombie z = spawn(new Zombie(EntityType.ZOMBIE, LEVEL), 3, 64, 0, EquipmentSlot.CHEST, enchanted(Items.IRON_CHESTPLATE, DEFLECT, 1));
        Arrow a = arrow(null);
        // The test arrow flies +x at speed 3 and is shot by p without a weapon.
        z.getRandom().setSeed(10); // roll 28 > 25
        assertFalse(hit(a, z));
        z.setItemSlot(EquipmentSlot.CHEST, enchanted(Items.IRON_CHESTPLATE, DEFLECT, 2));
        z.getRandom().setSeed(10); // 28 <= 35
        assertTrue(hit(a, z));
        // On a deflect the x speed turns to -1.5, half the original and reversed, and the zombie
        // becomes the arrow's owner.
        assertEquals(-1.5, a.getDeltaMovement().x, 1e-6);
        assertSame(z, a.getOwner());
    }

    @Test
    void rebounding() {
        // The arrow is added to the level, unlike most arrows here.
        Arrow a = GAME.add(arrow(bow(REBOUNDING, 1)));
        a.setDeltaMovement(new Vec3(1, -1, 0));
        assertTrue(hitBlock(a));
        // A downward speed of -1 comes back as +0.8, and the second block hit is no longer
        // cancelled.
        assertEquals(0.8, a.getDeltaMovement().y, 1e-9);
        assertFalse(hitBlock(a));
    }

    @Test
    void phasing() {
        Arrow a = GAME.add(arrow(bow(PHASING, 1)));
        assertTrue(hitBlock(a));
        // The cancelled arrow is kept through the tick after tickCount 199 and removed on the one
        // after that.
        a.tickCount = 199;
        LEVEL.tickNonPassenger(a);
        assertFalse(a.isRemoved());
        LEVEL.tickNonPassenger(a);
        assertTrue(a.isRemoved());
    }

    @Test
    void spreadshot() {
        // A one-tick charge fires nothing, while a full 20-tick charge with Spreadshot II fires
        // three arrows.
        assertTrue(release(bow(SPREADSHOT, 2), 1).isEmpty());
        assertEquals(3, release(bow(SPREADSHOT, 2), 20).size());
    }

    @Test
    void bonusShot() {
        assertEquals(1, release(bow(BONUS_SHOT, 1), 20).size());
        zombie(6, 64, 0);
        // This list also holds the arrows from the first release, so only creative-only arrows are
        // counted as bonus arrows.
        List<Arrow> bonus = release(bow(BONUS_SHOT, 1), 20).stream().filter(a -> a.pickup == AbstractArrow.Pickup.CREATIVE_ONLY).toList();
        assertEquals(1, bonus.size());
        assertTrue(bonus.get(0).getDeltaMovement().x > 0);
        // The bonus arrow heads +x toward the zombie at x 6 with a base damage of 0.2.
        assertEquals(0.2, bonus.get(0).getBaseDamage(), 1e-6);
    }

    @Test
    void homing() {
        Zombie z = zombie(5, 64, 3);
        Arrow a = arrow(bow(HOMING, 1));
        LEVEL.tickNonPassenger(a);
        // One tick in flight bends the arrow toward the zombie three blocks off along z.
        assertTrue(a.getDeltaMovement().z > 0.1);
        z.setPos(5, 64, 9); // out of range 5
        a = arrow(bow(HOMING, 1));
        LEVEL.tickNonPassenger(a);
        assertEquals(0, a.getDeltaMovement().z);
    }

    @Test
    void overcharge() {
        p.setItemSlot(EquipmentSlot.MAINHAND, bow(OVERCHARGE, 2));
        p.startUsingItem(InteractionHand.MAIN_HAND);
        // Ticks the shooter 81 times while it draws the bow; Overcharge II plays the double and
        // triple charge sounds but not the quadruple one.
        for (int i = 0; i <= 80; i++) {
            LEVEL.tickNonPassenger(p);
        }
        assertTrue(LEVEL.playedSounds.containsAll(List.of(EnchantedSounds.DOUBLE_CHARGE.get(), EnchantedSounds.TRIPLE_CHARGE.get())));
        assertFalse(LEVEL.playedSounds.contains(EnchantedSounds.QUADRUPLE_CHARGE.get()));
    }

    @Test
    void snowball() {
        p.setItemSlot(EquipmentSlot.CHEST, enchanted(Items.IRON_CHESTPLATE, SNOWBALL, 3));
        Zombie z = zombie(0, 68, 0);
        // At tickCount 18 the next tick brings the count to 19 and throws nothing; the tick after
        // that throws a snowball at the zombie four blocks up.
        p.tickCount = 18;
        LEVEL.tickNonPassenger(p);
        assertTrue(LEVEL.getEntitiesOfClass(Snowball.class, ALL).isEmpty());
        LEVEL.tickNonPassenger(p);
        Snowball s = LEVEL.getEntitiesOfClass(Snowball.class, ALL).get(0);
        for (int i = 0; i < 10; i++) {
            LEVEL.tickNonPassenger(s);
        }
        // Ten ticks of flight let the snowball hit and take 3 health from the zombie.
        assertEquals(z.getMaxHealth() - 3, z.getHealth());
    }
}
