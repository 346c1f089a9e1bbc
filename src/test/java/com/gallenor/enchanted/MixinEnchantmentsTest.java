/*
 * Checks enchantments whose effects show up inside ordinary game behaviour, such as item use,
 * block reactions, lighting, movement, rendering and projectile flight. Each test drives the real
 * game objects directly and asserts on the outcome, usually comparing an enchanted stack with a
 * plain one. Scenes are built with the TestGame helpers in the shared server level, or in the
 * client level through MC and its player. setUp clears entities and recorded events before each
 * test, and undress strips the client player afterwards. Small helpers each push one scene through
 * a single game call and return the measured value.
 */
package com.gallenor.enchanted;

import static com.gallenor.enchanted.TestGame.*;
import static com.gallenor.enchanted.common.registry.EnchantedEnchants.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.gallenor.enchanted.common.registry.EnchantedAttachments;
import com.gallenor.enchanted.util.EnchantUtils;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.UUID;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.BigDripleafBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Tilt;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MixinEnchantmentsTest {
    /**
     * The one client shared by every test; MC.player is one of the two players that reset keeps,
     * so whatever it wears carries over unless undress removes it.
     */
    static final Minecraft MC = GAME.minecraft();

    @BeforeEach
    void setUp() {
        // Discards leftover entities so that find() and the entity counts only see what this test
        // created.
        reset();
    }

    @AfterEach
    void undress() {
        // Several tests dress MC.player in enchanted armour or a shield, and that equipment would
        // otherwise persist into the next test; stopUsingItem also lowers a shield left raised by
        // swings.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            MC.player.setItemSlot(slot, ItemStack.EMPTY);
        }
        MC.player.stopUsingItem();
    }

    /**
     * Shorthand for a stack carrying the enchantment at level 1.
     */
    static ItemStack ench(Item item, ResourceKey<Enchantment> key) {
        return enchanted(item, key, 1);
    }

    /**
     * A null slot leaves the zombie unequipped, because spawn only calls setItemSlot when a slot
     * is given.
     */
    static Zombie zombie(EquipmentSlot slot, ItemStack stack) {
        return spawn(new Zombie(EntityType.ZOMBIE, LEVEL), 0, 64, 0, slot, stack);
    }

    /**
     * Builds a fresh client player with a random profile in the client level; it is never added to
     * that level.
     */
    static LocalPlayer local() {
        return new LocalPlayer(MC, GAME.clientLevel(), new GameProfile(UUID.randomUUID(), "L"));
    }

    static AbstractArrow arrow(ItemStack bow, boolean crit) {
        // The arrow comes from the bow's own createProjectile, with this stack passed as the
        // weapon and a new player at the origin as the shooter.
        AbstractArrow a = (AbstractArrow) ((BowItem) BOW).createProjectile(LEVEL, player(0, 64, 0), bow, new ItemStack(ARROW), crit);
        // Gives the arrow a direction of +z at speed 1, so hit and flight code have motion to work
        // with.
        a.setDeltaMovement(0, 0, 1);
        return a;
    }

    static <T extends LivingEntity> T shot(T target, ItemStack bow, boolean crit) {
        // Skips flight entirely: the target is spawned five blocks along z and onHitEntity is
        // called at once, with a zero hit location.
        arrow(bow, crit).onHitEntity(new EntityHitResult(spawn(target, 0, 64, 5, null, null), Vec3.ZERO));
        return target;
    }

    static <T> T find(Class<T> type) {
        // Returns the first entity of that class in the server level; orElseThrow fails the test
        // when there is none.
        return LEVEL.getAllEntities().stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }

    @Test
    void ignition() {
        ServerPlayer p = player(0, 64, 0);
        ItemStack flint = enchanted(FLINT_AND_STEEL, IGNITION, 1);
        p.setItemSlot(MAINHAND, flint);
        FLINT_AND_STEEL.use(LEVEL, p, InteractionHand.MAIN_HAND);
        // Without TNT in the off hand, using the enchanted flint and steel must not start a use.
        assertFalse(p.isUsingItem());
        p.setItemSlot(OFFHAND, new ItemStack(TNT));
        FLINT_AND_STEEL.use(LEVEL, p, InteractionHand.MAIN_HAND);
        // The last argument is the remaining use time, so 72000 - 20 means the item was held for
        // 20 ticks.
        FLINT_AND_STEEL.releaseUsing(flint, LEVEL, p, 72000 - 20);
        // The launched TNT must move at speed 0.8, and the TNT from the off hand must be used up.
        assertEquals(0.8, find(PrimedTnt.class).getDeltaMovement().length(), 1e-6);
        assertTrue(p.getItemBySlot(OFFHAND).isEmpty());
    }

    static Tilt tilt(LivingEntity e) {
        // The leaf is placed at x 70, away from the other scenes; the grounded entity stands
        // inside it, and the returned tilt shows whether the leaf reacted.
        BlockPos pos = new BlockPos(70, 0, 0);
        BlockState leaf = Blocks.BIG_DRIPLEAF.defaultBlockState();
        LEVEL.setBlock(pos, leaf, Block.UPDATE_ALL);
        e.setOnGround(true);
        leaf.entityInside(LEVEL, pos, e);
        return LEVEL.getBlockState(pos).getValue(BigDripleafBlock.TILT);
    }

    @Test
    void silkStep() {
        assertEquals(Tilt.NONE, tilt(zombie(FEET, ench(IRON_BOOTS, SILK_STEP))));
        assertEquals(Tilt.UNSTABLE, tilt(zombie(FEET, new ItemStack(IRON_BOOTS))));
    }

    @Test
    void fuseShotSkeletonCounter() {
        Skeleton s = spawn(new Skeleton(EntityType.SKELETON, LEVEL), 0, 64, 0, MAINHAND, enchanted(BOW, FUSE_SHOT, 3));
        // With Fuse Shot III the shot counter runs 1, 2, then wraps to 0 on the third shot.
        for (int want : new int[] {1, 2, 0}) {
            s.performRangedAttack(zombie(null, null), 1);
            assertEquals(want, s.getData(EnchantedAttachments.SHOT_COUNTER));
        }
    }

    @Test
    void levitationShot() {
        // Levitation Shot at level 2 gives an amplifier of 1.
        assertEquals(1, shot(zombie(null, null), enchanted(BOW, LEVITATION_SHOT, 2), false).getEffect(MobEffects.LEVITATION).getAmplifier());
    }

    @Test
    void scotopiaAndNyctalopia() {
        ItemStack helmet = ench(IRON_HELMET, SCOTOPIA);
        helmet.enchant(EnchantUtils.holderFromKey(NYCTALOPIA_CURSE), 1);
        MC.player.setItemSlot(HEAD, helmet);
        // An obsidian roof five blocks overhead keeps the player in the dark while the client
        // ticks.
        BlockPos roof = MC.player.blockPosition().offset(0, 5, 0);
        GAME.clientLevel().setBlock(roof, Blocks.OBSIDIAN.defaultBlockState(), Block.UPDATE_ALL);
        LightTexture light = new LightTexture(MC);
        for (int i = 0; i < 10; i++) { // in the dark: 15 -> 14
            MC.tick();
        }
        // With the roof removed, the light texture is recomputed from the state the ten dark ticks
        // built up.
        GAME.clientLevel().setBlock(roof, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        light.updateLightTexture(0);
        // Expects night vision at 1/15 together with a darkness scale of 0.2 while the helmet is
        // worn.
        assertEquals(1 / 15F, light.nightVision, 1e-4);
        assertEquals(0.2F, light.darknessScale, 1e-6);
        // After the helmet comes off, one tick brings both values back to 0.
        MC.player.setItemSlot(HEAD, ItemStack.EMPTY);
        MC.tick();
        light.updateLightTexture(0);
        assertEquals(0, light.nightVision);
        assertEquals(0, light.darknessScale);
    }

    static LocalPlayer walk(EquipmentSlot slot, ItemStack stack) {
        LocalPlayer p = local();
        // The player is placed at x 50 with its feet at y 0, so the water set at y 1 in the test
        // is at eye level.
        p.setPos(50, 0, 0);
        p.setItemSlot(slot, stack);
        // Forward input of 1 and a single aiStep decide whether the player sprints and swims on
        // this step.
        p.input.forwardImpulse = 1;
        p.aiStep();
        return p;
    }

    @Test
    void unathleticismAndSinking() {
        GAME.clientLevel().setBlock(new BlockPos(50, 1, 0), Blocks.WATER.defaultBlockState(), Block.UPDATE_ALL);
        LocalPlayer plain = walk(LEGS, new ItemStack(IRON_LEGGINGS));
        // The plain leggings set the baseline: the player both sprints and swims in the water.
        assertTrue(plain.isSprinting() && plain.isSwimming());
        // Unathleticism alone must stop the sprint.
        assertFalse(walk(LEGS, ench(IRON_LEGGINGS, UNATHLETICISM_CURSE)).isSprinting());
        // Sinking keeps the sprint but prevents swimming.
        LocalPlayer sunk = walk(FEET, ench(IRON_BOOTS, SINKING_CURSE));
        assertTrue(sunk.isSprinting());
        assertFalse(sunk.isSwimming());
    }

    static boolean swings(ItemStack shield, boolean held) {
        LocalPlayer p = MC.player;
        // Clears any earlier use and swing so that the returned flag only reflects this tick.
        p.stopUsingItem();
        p.swinging = false;
        p.setItemSlot(OFFHAND, shield);
        p.startUsingItem(InteractionHand.OFF_HAND);
        KeyMapping attack = MC.options.keyAttack;
        attack.setDown(true);
        // The held case consumes the pending click and leaves the key down, while the other case
        // releases the key before the tick; Multitasking must produce a swing in both.
        if (held) {
            attack.consumeClick();
        } else {
            attack.setDown(false);
        }
        MC.tick();
        attack.setDown(false);
        return p.swinging;
    }

    @Test
    void multitasking() {
        for (boolean held : new boolean[] {true, false}) {
            assertTrue(swings(ench(SHIELD, MULTITASKING), held));
            assertFalse(swings(new ItemStack(SHIELD), held));
        }
    }

    static double speed(int level) {
        // Resets inside the helper because overcharge calls it twice, and find would otherwise
        // return the first call's arrow.
        reset();
        ServerPlayer p = player(0, 64, 0);
        ItemStack bow = enchanted(BOW, OVERCHARGE, level);
        p.setItemSlot(MAINHAND, bow);
        // Instabuild lets the bow fire without any arrows in the inventory.
        p.getAbilities().instabuild = true;
        p.startUsingItem(InteractionHand.MAIN_HAND);
        // The bow has been held for 60 ticks; the expected speeds are about 9 at level 2 and 6 at
        // level 1, within 1.
        BOW.releaseUsing(bow, LEVEL, p, 72000 - 60);
        return find(AbstractArrow.class).getDeltaMovement().length();
    }

    @Test
    void overcharge() {
        assertEquals(9, speed(2), 1);
        assertEquals(6, speed(1), 1);
    }

    static float damage(ItemStack bow, boolean crit) {
        // Damage is measured from 20 health, so the zombie is assumed to start with 20 health.
        return 20 - shot(zombie(null, null), bow, crit).getHealth();
    }

    @Test
    void supercharge() {
        ItemStack bow = enchanted(BOW, SUPERCHARGE, 3);
        // Supercharge III on a critical shot deals 5, against 3 for a plain critical shot and 2
        // for a non-critical Supercharge shot.
        assertEquals(5, damage(bow, true));
        assertEquals(3, damage(new ItemStack(BOW), true));
        assertEquals(2, damage(bow, false));
    }

    @Test
    void inescapable() {
        EnderMan hit = shot(spawn(new EnderMan(EntityType.ENDERMAN, LEVEL), 0, 64, 0, null, null), ench(BOW, INESCAPABLE), false);
        EnderMan dodged = shot(spawn(new EnderMan(EntityType.ENDERMAN, LEVEL), 0, 64, 0, null, null), new ItemStack(BOW), false);
        // The Inescapable arrow must wound its enderman, while the plain arrow must leave the
        // second one at full health.
        assertTrue(hit.getHealth() < hit.getMaxHealth());
        assertEquals(dodged.getMaxHealth(), dodged.getHealth());
    }

    @Test
    void suppressionKeepsAShotEndermanInRange() {
        // The wearer stands at z 11 and the shot enderman at z 5, six blocks apart.
        Zombie w = spawn(new Zombie(EntityType.ZOMBIE, LEVEL), 0, 64, 11, CHEST, enchanted(IRON_CHESTPLATE, SUPPRESSION, 2));
        EnderMan held = shot(new EnderMan(EntityType.ENDERMAN, LEVEL), new ItemStack(BOW), false);
        // At six blocks the enderman stays where it was hit and takes no damage.
        assertEquals(0, held.getX());
        assertEquals(5, held.getZ());
        assertEquals(held.getMaxHealth(), held.getHealth());
        // Moving the wearer to 6.5 blocks away lets the next shot enderman move off z 5.
        w.setPos(0, 64, 11.5);
        assertNotEquals(5, shot(new EnderMan(EntityType.ENDERMAN, LEVEL), new ItemStack(BOW), false).getZ());
    }

    static boolean explodes(double distance) {
        // The player is placed at the given x distance from a creeper at the origin, wearing
        // Oppression.
        player(distance, 64, 0).setItemSlot(CHEST, ench(IRON_CHESTPLATE, OPPRESSION));
        Creeper c = spawn(new Creeper(EntityType.CREEPER, LEVEL), 0, 64, 0, null, null);
        c.setSwellDir(1);
        // After setSwellDir(1), thirty ticks of swelling decide whether the creeper exploded,
        // which shows as isRemoved.
        for (int i = 0; i < 30; i++) {
            LEVEL.tickNonPassenger(c);
        }
        return c.isRemoved();
    }

    @Test
    void oppression() {
        // A creeper explodes with the wearer six blocks away, but not with the wearer four blocks
        // away.
        assertTrue(explodes(6));
        assertFalse(explodes(4));
    }

    @Test
    void enthrallment() {
        Zombie mob = zombie(null, null);
        // Targeting a wearer of Enthrallment leaves the mob with no target, while a plain
        // chestplate wearer is accepted.
        mob.setTarget(zombie(CHEST, ench(IRON_CHESTPLATE, ENTHRALLMENT)));
        assertNull(mob.getTarget());
        Zombie plain = zombie(CHEST, new ItemStack(IRON_CHESTPLATE));
        mob.setTarget(plain);
        assertSame(plain, mob.getTarget());
    }

    static int drawn(ItemStack chest) {
        LocalPlayer p = local();
        p.setItemSlot(CHEST, chest);
        var buffers = new MultiBufferSource.BufferSource();
        ((PlayerRenderer) MC.getEntityRenderDispatcher().playerRenderers.get(PlayerSkin.Model.WIDE)).render(p, 0, 0, new PoseStack(), buffers, 0);
        // Counts every vertex written to every buffer; Refraction must leave the total at zero.
        return buffers.buffers.values().stream().mapToInt(b -> b.vertices.size()).sum();
    }

    @Test
    void refraction() {
        assertEquals(0, drawn(ench(IRON_CHESTPLATE, REFRACTION)));
        assertTrue(drawn(new ItemStack(IRON_CHESTPLATE)) > 0);
    }

    @Test
    void degeneracy() {
        ClientLevel level = GAME.clientLevel();
        // At day time 6000 the sky darkening starts at 0, and wearing Degeneracy raises it to 1.
        level.setDayTime(6000);
        assertEquals(0, level.getSkyDarken(1), 1e-6);
        MC.player.setItemSlot(HEAD, ench(IRON_HELMET, DEGENERACY_CURSE));
        assertEquals(1, level.getSkyDarken(1), 1e-6);
    }

    static double land(LivingEntity e) {
        e.setDeltaMovement(0, -1, 0);
        // Obsidian runs the ordinary landing code on a body falling at -1; Bouncy II turns that
        // into 0.5 upward, and sneaking cancels it to 0.
        Blocks.OBSIDIAN.updateEntityAfterFallOn(LEVEL, e);
        return e.getDeltaMovement().y;
    }

    @Test
    void bouncy() {
        Zombie z = zombie(FEET, enchanted(IRON_BOOTS, BOUNCY, 2));
        assertEquals(0.5, land(z), 1e-6);
        z.setShiftKeyDown(true);
        assertEquals(0, land(z), 1e-9);
    }

    static boolean lands(ItemStack bow) {
        // The wall sits at block z 2; the arrow starts at z 0.5 and moves +z at 1 per tick, so two
        // ticks bring it to the block.
        LEVEL.setBlock(new BlockPos(99, 64, 2), Blocks.OBSIDIAN.defaultBlockState(), Block.UPDATE_ALL);
        AbstractArrow a = arrow(bow, false);
        a.setPos(99.5, 64.5, 0.5);
        LEVEL.addFreshEntity(a);
        LEVEL.tickNonPassenger(a);
        LEVEL.tickNonPassenger(a);
        // A plain arrow ends up stuck in the wall, but a Phasing arrow must not.
        return a.inGround;
    }

    @Test
    void phasing() {
        assertFalse(lands(ench(BOW, PHASING)));
        assertTrue(lands(new ItemStack(BOW)));
    }

    static int alpha(ItemStack shield) {
        var buffers = new MultiBufferSource.BufferSource();
        // Renders the shield item into a fresh buffer source with no light or overlay.
        new BlockEntityWithoutLevelRenderer().renderByItem(shield, ItemDisplayContext.NONE, new PoseStack(), buffers, 0, 0);
        // Takes the top byte of the first vertex colour, which is its alpha: 100 with Translucent
        // and 255 without.
        return buffers.buffers.values().iterator().next().vertices.get(0).color >>> 24;
    }

    @Test
    void translucent() {
        assertEquals(100, alpha(ench(SHIELD, TRANSLUCENT)));
        assertEquals(255, alpha(new ItemStack(SHIELD)));
    }

}
