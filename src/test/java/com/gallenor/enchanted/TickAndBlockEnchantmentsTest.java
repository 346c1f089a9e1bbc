/*
 * Tests enchantments that act on a tick schedule, on breaking or using blocks, or through game
 * events. Most scenes sit near x = X, and each test resets the levels first. at() fires tick-based
 * handlers at an exact tick count, ticks() runs whole server ticks, and breakBlock() goes through
 * the player's game mode and then collects the dropped items. Event tests post events directly and
 * check the cancellation, problem or resulting state. Many checks pair a wearer with a near and a
 * far entity to pin down an effect's range.
 */
package com.gallenor.enchanted;

import static com.gallenor.enchanted.TestGame.*;
import static com.gallenor.enchanted.common.registry.EnchantedEnchants.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import com.gallenor.enchanted.common.registry.EnchantedEffects;
import com.gallenor.enchanted.util.EnchantUtils;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.entity.player.CanPlayerSleepEvent;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TickAndBlockEnchantmentsTest {
    /**
     * The x offset where these scenes are placed.
     */
    static final int X = 7000;
    static final BlockState OBS = Blocks.OBSIDIAN.defaultBlockState(), COBBLE = Blocks.COBBLESTONE.defaultBlockState();

    @BeforeEach
    void setUp() {
        reset();
    }

    static Zombie mob(double dx, EquipmentSlot slot, ItemStack stack) {
        return spawn(new Zombie(EntityType.ZOMBIE, LEVEL), X + dx, 64, 0, slot, stack);
    }

    static Zombie mob(double dx) {
        return mob(dx, null, null);
    }

    /** Ticks the entity so that its tick count becomes t. */
    static <T extends LivingEntity> T at(T e, int t) {
        // Set one below t because ticking the entity in the level advances tickCount by one before
        // the entity ticks.
        e.tickCount = t - 1;
        LEVEL.tickNonPassenger(e);
        return e;
    }

    /** Server ticks only: the client level's time is left alone. */
    static void ticks(int n) {
        for (int i = 0; i < n; i++) {
            // The supplier always reports time left, so each call is a full server tick.
            LEVEL.tick(() -> true);
        }
    }

    static BlockState crop(int age) {
        return ((CropBlock) Blocks.WHEAT).getStateForAge(age);
    }

    static int age(BlockPos pos) {
        return LEVEL.getBlockState(pos).getValue(CropBlock.AGE);
    }

    /** Sets the block and has the player break it as the game does; gives the items lying in the level afterwards. */
    static List<Item> breakBlock(ServerPlayer p, BlockPos pos, BlockState state) {
        LEVEL.setBlock(pos, state, Block.UPDATE_ALL);
        p.gameMode.destroyBlock(pos);
        // Collects every item entity in the level, not only those dropped by this break.
        return LEVEL.getAllEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem().getItem()).toList();
    }

    @Test
    void chilling() {
        Zombie w = mob(0, CHEST, enchanted(Items.IRON_CHESTPLATE, CHILLING, 2)), near = mob(2), far = mob(3);
        // At tick 40, Chilling II freezes the zombie two blocks away with amplifier 1, but not the
        // one three away or the wearer, and records one broadcast.
        at(w, 40);
        assertEquals(1, near.getEffect(EnchantedEffects.FROZEN).getAmplifier());
        assertFalse(far.hasEffect(EnchantedEffects.FROZEN) || w.hasEffect(EnchantedEffects.FROZEN));
        assertEquals(1, LEVEL.getChunkSource().broadcasts.size());
    }

    @Test
    void burning() {
        Zombie w = mob(0, LEGS, enchanted(Items.IRON_LEGGINGS, BURNING, 2)), near = mob(2), far = mob(2.5);
        // At tick 10, Burning II sets the zombie two blocks away alight for 40 ticks, while the
        // one 2.5 away and the wearer stay unburnt.
        at(w, 10);
        assertEquals(40, near.getRemainingFireTicks());
        assertEquals(0, far.getRemainingFireTicks() + w.getRemainingFireTicks());
    }

    @Test
    void frenziedAtHalfHealth() {
        Zombie w = mob(0, LEGS, enchanted(Items.IRON_LEGGINGS, FRENZIED, 3));
        // At 11 health nothing happens; at 10 health, half of 20, Frenzied III gives amplifier 2.
        w.setHealth(11);
        assertFalse(at(w, 10).hasEffect(EnchantedEffects.FRENZIED));
        w.setHealth(10);
        assertEquals(2, at(w, 20).getEffect(EnchantedEffects.FRENZIED).getAmplifier());
    }

    @Test
    void regenerationAndCloakedOutOfCombat() {
        ItemStack chest = enchanted(Items.IRON_CHESTPLATE, REGENERATION, 2);
        chest.enchant(EnchantUtils.holderFromKey(CLOAKED), 1);
        // Each zombie wears its own copy; hurting one marks it as in combat, which blocks both
        // Regeneration and Cloaked for it.
        Zombie calm = mob(0, CHEST, chest), hit = mob(3, CHEST, chest.copy());
        hit.hurt(hit.damageSources().mobAttack(calm), 1);
        at(calm, 10);
        at(hit, 10);
        assertEquals(1, calm.getEffect(MobEffects.REGENERATION).getAmplifier());
        assertTrue(calm.hasEffect(MobEffects.INVISIBILITY));
        assertFalse(hit.hasEffect(MobEffects.REGENERATION) || hit.hasEffect(MobEffects.INVISIBILITY));
    }

    @Test
    void gravityPulse() {
        Zombie w = mob(0, FEET, enchanted(Items.IRON_BOOTS, GRAVITY_PULSE, 2)), near = mob(2), far = mob(3.2);
        at(w, 60);
        // The zombie two blocks away is pulled back toward the wearer at -0.6 * 2 / sqrt(4.25),
        // about -0.582 along x, at tick 60.
        assertEquals(-0.6 * 2 / Math.sqrt(4.25), near.getDeltaMovement().x, 1e-6);
        assertEquals(0, far.getDeltaMovement().lengthSqr() + w.getDeltaMovement().lengthSqr());
        assertEquals(1, LEVEL.particles.size());
    }

    @Test
    void photosynthesisUnderSky() {
        Player p = player(X, 64, 0);
        p.setItemSlot(HEAD, enchanted(Items.IRON_HELMET, PHOTOSYNTHESIS, 1));
        p.getFoodData().setFoodLevel(19);
        // Obsidian three blocks overhead blocks the sky, so the food level stays at 19 at tick
        // 200.
        LEVEL.setBlock(p.blockPosition().offset(0, 3, 0), OBS, Block.UPDATE_ALL);
        at(p, 200);
        assertEquals(19, p.getFoodData().getFoodLevel());
        LEVEL.setBlock(p.blockPosition().offset(0, 3, 0), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        // Under open sky the food level reaches 20 at tick 400 and stays there at 600.
        at(p, 400);
        assertEquals(20, p.getFoodData().getFoodLevel());
        at(p, 600);
        assertEquals(20, p.getFoodData().getFoodLevel());
    }

    @Test
    void sunburn() {
        Zombie w = mob(0, HEAD, enchanted(Items.IRON_HELMET, SUNBURN_CURSE, 1)), bare = mob(3);
        // Twenty whole server ticks set the helmet wearer on fire but not the bare zombie.
        ticks(20);
        assertTrue(w.getRemainingFireTicks() > 0);
        assertEquals(0, bare.getRemainingFireTicks());
    }

    @Test
    void repulsion() {
        Zombie w = mob(0, FEET, enchanted(Items.IRON_BOOTS, REPULSION_CURSE, 1));
        ItemEntity near = GAME.add(new ItemEntity(LEVEL, X, 64, 0, new ItemStack(Items.WHEAT))), far = GAME.add(new ItemEntity(LEVEL, X, 64, 0, new ItemStack(Items.WHEAT)));
        // Both items are created at the wearer and then moved to 2 and 4.2 blocks away.
        near.setPos(X + 2, 64, 0);
        far.setPos(X + 4.2, 64, 0);
        at(w, 2);
        // At tick 2 the item two blocks away is pushed outward at 0.1, and the one at 4.2 is left
        // alone.
        assertEquals(0.1, near.getDeltaMovement().x, 1e-6);
        assertEquals(0, far.getDeltaMovement().lengthSqr());
    }

    @Test
    void restorationEvery200Ticks() {
        ItemStack pick = enchanted(Items.IRON_PICKAXE, RESTORATION, 3), held = pick.copy();
        pick.setDamageValue(10);
        held.setDamageValue(10);
        Zombie w = mob(0, MAINHAND, held);
        Player p = player(X, 64, 5);
        p.getInventory().items.set(5, pick);
        // Nothing is repaired at tick 199; at tick 200 Restoration III repairs 3 points on both
        // the held pick and the one in inventory slot 5.
        at(w, 199);
        assertEquals(10, held.getDamageValue());
        at(w, 200);
        at(p, 200);
        assertEquals(7, held.getDamageValue());
        assertEquals(7, pick.getDamageValue());
    }

    @Test
    void gaiasBlessingGrowsSomeCrops() {
        Zombie w = mob(0, MAINHAND, enchanted(Items.IRON_HOE, GAIAS_BLESSING, 1));
        // The wearer is moved to z 100 so the crops are away from other scenes.
        w.setPos(X, 64, 100);
        BlockPos c = w.blockPosition();
        for (int i = 0; i < 25; i++) {
            // Index i from 0 to 24 maps to offsets -2..2 in x and z, a 5 by 5 field of new wheat
            // around the wearer.
            LEVEL.setBlock(c.offset(i % 5 - 2, 0, i / 5 - 2), crop(0), Block.UPDATE_ALL);
        }
        LEVEL.random.setSeed(1);
        at(w, 20);
        int grown = 0;
        for (int i = 0; i < 25; i++) {
            grown += age(c.offset(i % 5 - 2, 0, i / 5 - 2)) > 0 ? 1 : 0;
        }
        // With the fixed seed, some crops grow but not all of them.
        assertTrue(grown > 0 && grown < 25, "grown " + grown);
    }

    static int goals(Mob m) {
        // Packs goal counts as goals * 10 + target goals, so 11 means one goal and one target
        // goal.
        return m.goalSelector.getAvailableGoals().size() * 10 + m.targetSelector.getAvailableGoals().size();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void infamyGoalsOnPassiveMobs() {
        // Anonymous PathfinderMob subclasses start with no goals; the raw cast lets them use the
        // chicken entity type.
        Mob spawned = spawn(new PathfinderMob((EntityType) EntityType.CHICKEN, LEVEL) { }, X, 64, 0, null, null);
        Mob ticked = spawn(new PathfinderMob((EntityType) EntityType.CHICKEN, LEVEL) { }, X, 64, 50, null, null);
        Zombie hostile = mob(3);
        spawn(new PathfinderMob((EntityType) EntityType.CHICKEN, LEVEL) { }, X - 0.5, 64, 0, null, null); // nearer than the player
        // Only spawned and the zombie get a finalize-spawn event, while ticked gets its goals from
        // ticking alone.
        GAME.post(new FinalizeSpawnEvent(spawned));
        GAME.post(new FinalizeSpawnEvent(hostile));
        Player p = player(X + 1, 64, 0);
        p.setItemSlot(CHEST, enchanted(Items.IRON_CHESTPLATE, INFAMY_CURSE, 1));
        at(spawned, 20);
        at(ticked, 20);
        at(hostile, 20);
        // Both passive mobs end with one goal and one target goal, the zombie has none counted,
        // and the spawned mob targets the cursed player.
        assertEquals(11, goals(spawned));
        assertEquals(11, goals(ticked));
        assertEquals(0, goals(hostile));
        assertSame(p, spawned.getTarget());
        p.setItemSlot(CHEST, ItemStack.EMPTY);
        // After the chestplate comes off, the next tick clears the target.
        assertNull(at(spawned, 21).getTarget());
    }

    @Test
    void scavengerOnFood() {
        Player p = player(X, 64, 0);
        p.setItemSlot(CHEST, enchanted(Items.IRON_CHESTPLATE, SCAVENGER, 1));
        p.getFoodData().setFoodLevel(10);
        ItemStack eaten = new ItemStack(Items.WHEAT);
        // Wheat without a food component leaves the food level at 10; once a food component with
        // nutrition 1 is added, Scavenger raises it to 11.
        GAME.post(new LivingEntityUseItemEvent.Finish(p, eaten, 0, eaten));
        assertEquals(10, p.getFoodData().getFoodLevel());
        eaten.set(DataComponents.FOOD, new FoodProperties(1, 0.1F, false, 1.6F));
        GAME.post(new LivingEntityUseItemEvent.Finish(p, eaten, 0, eaten));
        assertEquals(11, p.getFoodData().getFoodLevel());
    }

    @Test
    void detonationOnePercent() {
        Player p = player(X, 64, 0);
        p.setItemSlot(CHEST, enchanted(Items.IRON_CHESTPLATE, DETONATION_CURSE, 1));
        p.getRandom().setSeed(0); // rolls 61
        GAME.post(new PlayerContainerEvent.Open(p));
        assertTrue(LEVEL.explosions.isEmpty());
        p.getRandom().setSeed(18); // rolls 1
        GAME.post(new PlayerContainerEvent.Open(p));
        // The lucky roll makes an explosion of radius 4.
        assertEquals(4, LEVEL.explosions.get(0).radius());
    }

    @Test
    void insomnia() {
        ServerPlayer p = player(X, 64, 0);
        // Without the helmet the player may sleep, and Insomnia turns that into OTHER_PROBLEM.
        assertNull(GAME.post(new CanPlayerSleepEvent(p, null)).getProblem());
        p.setItemSlot(HEAD, enchanted(Items.IRON_HELMET, INSOMNIA_CURSE, 1));
        assertEquals(Player.BedSleepingProblem.OTHER_PROBLEM, GAME.post(new CanPlayerSleepEvent(p, null)).getProblem());
        // and a dedicated server loads its subscriber too
        assertTrue(GAME.loader().subscribers.stream().filter(c -> List.of(c.getAnnotation(EventBusSubscriber.class).value()).contains(Dist.DEDICATED_SERVER))
                .flatMap(c -> Stream.of(c.getDeclaredMethods())).anyMatch(m -> List.of(m.getParameterTypes()).equals(List.of(CanPlayerSleepEvent.class))));
    }

    @Test
    void bouncyCancelsFallUnlessSneaking() {
        Zombie w = mob(0, FEET, enchanted(Items.IRON_BOOTS, BOUNCY, 1));
        // Bouncy cancels the fall event unless the wearer sneaks.
        assertTrue(GAME.post(new LivingFallEvent(w, 5, 1)).isCanceled());
        w.setShiftKeyDown(true);
        assertFalse(GAME.post(new LivingFallEvent(w, 5, 1)).isCanceled());
    }

    @Test
    void silkStep() {
        BlockState land = Blocks.FARMLAND.defaultBlockState();
        Zombie w = mob(0, FEET, enchanted(Items.IRON_BOOTS, SILK_STEP, 1)), bare = mob(2);
        // Silk Step cancels farmland trampling for the wearer but not for the bare zombie.
        assertTrue(GAME.post(new BlockEvent.FarmlandTrampleEvent(LEVEL, w.blockPosition(), land, 2, w)).isCanceled());
        assertFalse(GAME.post(new BlockEvent.FarmlandTrampleEvent(LEVEL, bare.blockPosition(), land, 2, bare)).isCanceled());
    }

    @Test
    void smeltingThenCarelessness() {
        ServerPlayer p = player(X, 64, 0);
        ItemStack tool = enchanted(Items.IRON_PICKAXE, SMELTING_TOUCH, 1);
        tool.enchant(EnchantUtils.holderFromKey(CARELESSNESS_CURSE), 1);
        p.setItemSlot(MAINHAND, tool);
        LEVEL.random.setSeed(4096); // first drop lost, second kept
        // Smelting Touch turns cobblestone into stone, and Carelessness loses the first drop but
        // keeps the second.
        assertEquals(List.of(), breakBlock(p, BlockPos.ZERO, COBBLE));
        assertEquals(List.of(Items.STONE), breakBlock(p, BlockPos.ZERO, COBBLE));
    }

    @Test
    void magnetic() {
        ServerPlayer p = player(X, 64, 0);
        p.setItemSlot(MAINHAND, enchanted(Items.IRON_PICKAXE, MAGNETIC, 1));
        assertEquals(List.of(), breakBlock(p, BlockPos.ZERO, COBBLE));
        // Magnetic puts the drop straight into the inventory, so nothing lies in the level; slot 0
        // already holds the pickaxe.
        assertEquals(Items.COBBLESTONE, p.getInventory().items.get(1).getItem());
    }

    @Test
    void spawnerTouch() {
        ServerPlayer p = player(X, 64, 0);
        ItemStack pick = enchanted(Items.IRON_PICKAXE, SPAWNER_TOUCH, 1);
        p.setItemSlot(MAINHAND, pick);
        BlockState s = Blocks.SPAWNER.defaultBlockState();
        assertEquals(List.of(Items.SPAWNER), breakBlock(p, BlockPos.ZERO, s));
        // Spawner Touch drops the spawner itself, costs 201 durability and drops no experience.
        assertEquals(201, pick.getDamageValue());
        assertTrue(LEVEL.droppedExperience.isEmpty());
        breakBlock(p, BlockPos.ZERO, s); // too worn for another spawner: the break is cancelled
        assertTrue(LEVEL.getBlockState(BlockPos.ZERO).is(Blocks.SPAWNER));
        assertEquals(201, pick.getDamageValue());
        breakBlock(p, BlockPos.ZERO, Blocks.DIAMOND_ORE.defaultBlockState()); // an ore keeps its experience
        // Breaking an ore with the same pick still drops at least 3 experience.
        assertTrue(LEVEL.droppedExperience.get(0).amount() >= 3);
        p.setItemSlot(MAINHAND, new ItemStack(Items.IRON_PICKAXE));
        assertEquals(List.of(Items.SPAWNER), breakBlock(p, BlockPos.ZERO, s));
        // With a plain pick the spawner breaks normally and drops at least 15 experience.
        assertTrue(LEVEL.droppedExperience.get(1).amount() >= 15);
    }

    static double breakSpeed(ServerPlayer p, boolean brk) {
        if (brk) {
            breakBlock(p, BlockPos.ZERO, OBS);
        }
        // Reads the player's block break speed attribute after an optional obsidian break.
        return p.getAttributeValue(Attributes.BLOCK_BREAK_SPEED);
    }

    @Test
    void momentumCombo() {
        ServerPlayer p = player(X, 64, 0);
        ItemStack pick = enchanted(Items.IRON_PICKAXE, MOMENTUM, 2);
        p.setItemSlot(MAINHAND, pick);
        breakSpeed(p, true);
        // After two breaks the counter reads 2 and the speed is 1.04, which is 0.02 per stack.
        assertEquals(1.04, breakSpeed(p, true), 1e-9);
        assertEquals("Momentum: 2", p.lastMessage.getString());
        p.setItemSlot(MAINHAND, ItemStack.EMPTY);
        // With the pick out of hand the bonus is gone, and left-clicking with it back in hand
        // restores 1.04.
        assertEquals(1.0, breakSpeed(p, false), 1e-9);
        p.setItemSlot(MAINHAND, pick);
        GAME.post(new PlayerInteractEvent.LeftClickBlock(p, BlockPos.ZERO));
        assertEquals(1.04, breakSpeed(p, false), 1e-9);
        // After 61 idle server ticks and one more break the speed is 1.02; after another 61 ticks
        // and only a left-click it is back to 1.0.
        ticks(61);
        assertEquals(1.02, breakSpeed(p, true), 1e-9);
        ticks(61);
        GAME.post(new PlayerInteractEvent.LeftClickBlock(p, BlockPos.ZERO));
        assertEquals(1.0, breakSpeed(p, false), 1e-9);
    }

    @Test
    void blastingMinesAndSmeltsAround() {
        ServerPlayer p = player(X, 64, 0);
        ItemStack pick = enchanted(Items.IRON_PICKAXE, BLASTING, 1);
        pick.enchant(EnchantUtils.holderFromKey(SMELTING_TOUCH), 1);
        p.setItemSlot(MAINHAND, pick);
        // The cobblestone above is mined, while the slime below and the obsidian two above must
        // survive.
        BlockPos c = new BlockPos(X, 80, 200);
        LEVEL.setBlock(c.above(), COBBLE, Block.UPDATE_ALL);
        LEVEL.setBlock(c.below(), Blocks.SLIME_BLOCK.defaultBlockState(), Block.UPDATE_ALL);
        LEVEL.setBlock(c.offset(0, 2, 0), OBS, Block.UPDATE_ALL);
        // Both cobblestone blocks come out smelted to stone, and the pick takes 2 damage.
        assertEquals(List.of(Items.STONE, Items.STONE), breakBlock(p, c, COBBLE));
        assertTrue(LEVEL.getBlockState(c).isAir() && LEVEL.getBlockState(c.above()).isAir());
        assertTrue(LEVEL.getBlockState(c.below()).is(Blocks.SLIME_BLOCK));
        assertTrue(LEVEL.getBlockState(c.offset(0, 2, 0)).is(Blocks.OBSIDIAN));
        assertEquals(2, pick.getDamageValue());
    }

    @Test
    void harvestingAndGreenThumb() {
        Player p = player(X, 64, 0);
        ItemStack hoe = enchanted(Items.IRON_HOE, HARVESTING, 2);
        p.setItemSlot(MAINHAND, hoe);
        BlockPos c = new BlockPos(X, 64, 300);
        LEVEL.setBlock(c, crop(7), Block.UPDATE_ALL);
        LEVEL.setBlock(c.offset(2, 0, 2), crop(7), Block.UPDATE_ALL);
        LEVEL.setBlock(c.offset(3, 0, 0), crop(7), Block.UPDATE_ALL);
        // Harvesting II clears the crop at offset (2, 0, 2) but not the one at (3, 0, 0), costs
        // one damage per crop and puts the wheat into inventory slot 2.
        GAME.post(new PlayerInteractEvent.RightClickBlock(p, InteractionHand.MAIN_HAND, c));
        assertEquals(0, age(c) + age(c.offset(2, 0, 2)));
        assertEquals(7, age(c.offset(3, 0, 0)));
        assertEquals(2, hoe.getDamageValue());
        assertEquals(Items.WHEAT, p.getInventory().items.get(2).getItem());
        ItemStack thumb = enchanted(Items.IRON_HOE, GREEN_THUMB, 2);
        thumb.setDamageValue(226);
        p.setItemSlot(MAINHAND, thumb);
        // Green Thumb uses 25 durability: at damage 226 nothing grows, while at 225 the crop grows
        // and the damage becomes 250.
        GAME.post(new PlayerInteractEvent.RightClickBlock(p, InteractionHand.MAIN_HAND, c));
        assertEquals(0, age(c));
        thumb.setDamageValue(225);
        GAME.post(new PlayerInteractEvent.RightClickBlock(p, InteractionHand.MAIN_HAND, c));
        assertTrue(age(c) > 0);
        assertEquals(250, thumb.getDamageValue());
    }

    @Test
    void predatorSpeedNearWoundedPreyInSight() {
        Zombie w = mob(0, LEGS, enchanted(Items.IRON_LEGGINGS, PREDATOR, 1)), prey = mob(5);
        // Prey at exactly 5 health gives no boost, while 4.9 gives 1.5 times the wearer's movement
        // speed.
        prey.setHealth(5);
        double v = w.getAttributeValue(Attributes.MOVEMENT_SPEED);
        prey.setHealth(4.9F);
        assertEquals(v * 1.5, w.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        // The wall blocks the line of sight and removes the bonus; it is cleared again afterwards
        // because LEVEL is shared.
        LEVEL.setBlock(new BlockPos(X + 2, 65, 0), OBS, Block.UPDATE_ALL); // a wall at eye height
        assertEquals(v, w.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        LEVEL.setBlock(new BlockPos(X + 2, 65, 0), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }
}
