package com.gallenor.enchanted;

import com.gallenor.enchanted.util.EnchantUtils;
import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;

import standin.launcher.Game;
import standin.launcher.Launcher;

/** The game, started once for all tests by the stand-in launcher, and short helpers to set a scene in it. */
public final class TestGame {
    /**
     * Started once when the class loads and shared by every check in every class here.
     */
    public static final Game GAME = Launcher.start();
    public static final ServerLevel LEVEL = GAME.level();

    /** Removes every entity but the two players from both levels and forgets what the levels recorded. */
    public static void reset() {
        for (Level level : new Level[] {LEVEL, GAME.clientLevel()}) {
            // The two players are kept because checks read GAME.player() and MC.player directly;
            // every other entity goes.
            level.getAllEntities().stream().filter(e -> e != GAME.player() && e != GAME.minecraft().player).forEach(Entity::discard);
            level.playedSounds.clear();
            level.particles.clear();
            level.explosions.clear();
            level.droppedExperience.clear();
        }
        // Broadcasts are counted by some checks, so they are cleared as well.
        LEVEL.getChunkSource().broadcasts.clear();
    }

    /**
     * The stack is enchanted at the given level, which may be above the enchantment's normal
     * maximum.
     */
    public static ItemStack enchanted(Item item, ResourceKey<Enchantment> enchantment, int level) {
        ItemStack stack = new ItemStack(item);
        stack.enchant(EnchantUtils.holderFromKey(enchantment), level);
        return stack;
    }

    /** Adds the entity to its level at the position, holding or wearing the stack in the slot (if any). */
    public static <T extends LivingEntity> T spawn(T entity, double x, double y, double z, EquipmentSlot slot, ItemStack stack) {
        entity.setPos(x, y, z);
        if (slot != null) {
            // With a null slot the stack is ignored.
            entity.setItemSlot(slot, stack);
        }
        entity.level().addFreshEntity(entity);
        return entity;
    }

    /** A new server-side player (a second player of the single-player world). */
    public static ServerPlayer player(double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(GAME.server(), LEVEL, new GameProfile(UUID.randomUUID(), "Tester"), ClientInformation.createDefault());
        // Spawned with no equipment; callers dress it afterwards.
        return spawn(player, x, y, z, null, ItemStack.EMPTY);
    }
}
