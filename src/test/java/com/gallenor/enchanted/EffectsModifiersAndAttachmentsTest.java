/*
 * Exercises the mod's mob effects, attribute modifiers and entity data attachments on the test
 * level. Each test begins with TestGame.reset() and an emptied PacketDistributor.SENT, so packet
 * assertions see only what that test caused. Effects are either added directly or triggered by
 * posting a ProjectileImpactEvent through TestGame.GAME. Attachment sync is checked by locating
 * the captured SyncAttachmentsPayload for an entity in synced() and decoding its bytes through a
 * registry-aware buffer made by buf().
 */
package com.gallenor.enchanted;

import static com.gallenor.enchanted.common.registry.EnchantedAttachments.*;
import static com.gallenor.enchanted.common.registry.EnchantedEffects.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gallenor.enchanted.common.attachments.MomentumComboData;
import com.gallenor.enchanted.common.attachments.ReboundData;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;
import com.gallenor.goo_lib.common.registry.GLAttributes;

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.payload.SyncAttachmentsPayload;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EffectsModifiersAndAttachmentsTest {

    @BeforeEach
    void setUp() {
        TestGame.reset();
        // SENT is a static list, so without clearing it synced() could match a payload sent by an
        // earlier test.
        PacketDistributor.SENT.clear();
    }

    @Test
    void effectModifiersLastUntilExpiry() {
        Zombie z = TestGame.spawn(new Zombie(EntityType.ZOMBIE, TestGame.LEVEL), 0, 64, 0, null, null);
        // Baselines read before any effect, so later assertions compare against the zombie's own
        // values.
        double speed = z.getAttributeValue(Attributes.MOVEMENT_SPEED);
        double jump = z.getAttributeValue(Attributes.JUMP_STRENGTH);
        // FROZEN at amplifier 1 lasts 2 ticks and FRENZIED lasts 1 tick. With both active, speed
        // reads 0.7 of base.
        z.addEffect(new MobEffectInstance(FROZEN, 2, 1));
        z.addEffect(new MobEffectInstance(FRENZIED, 1, 0));
        assertEquals(speed * 0.7, z.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        // STUNNED drives both movement speed and jump strength to 0 while it lasts, whatever other
        // modifiers are present.
        z.addEffect(new MobEffectInstance(STUNNED, 1, 0));
        assertEquals(0, z.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        assertEquals(0, z.getAttributeValue(Attributes.JUMP_STRENGTH), 1e-9);
        // One tick ends both one-tick effects: jump returns to base, while speed stays at 0.7
        // because FROZEN still has a tick left.
        TestGame.LEVEL.tickNonPassenger(z);
        assertEquals(speed * 0.7, z.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        assertEquals(jump, z.getAttributeValue(Attributes.JUMP_STRENGTH), 1e-9);
        // The second tick ends FROZEN and its modifier goes with it, restoring base speed.
        TestGame.LEVEL.tickNonPassenger(z);
        assertFalse(z.hasEffect(FROZEN));
        assertEquals(speed, z.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        // expiry is broadcast for STUNNED and FROZEN, not FRENZIED
        assertEquals(List.of(STUNNED, FROZEN), TestGame.LEVEL.getChunkSource().broadcasts.stream()
                .map(r -> ((ClientboundRemoveMobEffectPacket) r).effect()).toList());
    }

    @Test
    void accelerateStacksOnImpactUpTo99() {
        ServerPlayer p = TestGame.player(0, 64, 0);
        p.setItemSlot(EquipmentSlot.MAINHAND, TestGame.enchanted(Items.BOW, EnchantedEnchants.ACCELERATE, 1));
        // The arrow is never added to the level; the impact handler needs only the arrow and its
        // owner.
        Arrow arrow = new Arrow(TestGame.LEVEL, p, new ItemStack(Items.ARROW), ItemStack.EMPTY);
        assertEquals(1, p.getAttributeValue(GLAttributes.DRAW_SPEED), 1e-9);
        impact(arrow);
        assertEquals(7, p.getEffect(ACCELERATE).getAmplifier());
        assertEquals(1.08, p.getAttributeValue(GLAttributes.DRAW_SPEED), 1e-9);
        for (int i = 0; i < 5; i++) {
            TestGame.LEVEL.tickNonPassenger(p);
        }
        impact(arrow);
        assertEquals(15, p.getEffect(ACCELERATE).getAmplifier());
        assertEquals(20, p.getEffect(ACCELERATE).getDuration());
        for (int i = 0; i < 12; i++) {
            impact(arrow);
        }
        assertEquals(99, p.getEffect(ACCELERATE).getAmplifier());
        assertEquals(2, p.getAttributeValue(GLAttributes.DRAW_SPEED), 1e-9);
    }

    @Test
    void dynamicModifierFollowsEveryRead() {
        ServerPlayer p = TestGame.player(0, 64, 0);
        p.setItemSlot(EquipmentSlot.CHEST, TestGame.enchanted(Items.IRON_CHESTPLATE, EnchantedEnchants.STEADFAST, 1));
        p.setShiftKeyDown(true);
        assertEquals(1, p.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE), 1e-9);
        p.setShiftKeyDown(false);
        assertEquals(0, p.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE), 1e-9);
    }

    @Test
    void attachmentsDefaultAndSync() {
        ServerPlayer p = TestGame.player(0, 64, 0);
        ItemStack bow = TestGame.enchanted(Items.BOW, EnchantedEnchants.PHASING, 1);
        bow.enchant(EnchantUtils.holderFromKey(EnchantedEnchants.REBOUNDING), 2);
        Arrow plain = arrow(p, new ItemStack(Items.BOW));
        assertTrue(PacketDistributor.SENT.isEmpty());
        assertFalse(plain.getData(PHASING));
        assertFalse(plain.getData(REBOUND_DATA).canBounceMore());
        Arrow a = arrow(p, bow);
        assertTrue(synced(a, PHASING).readBoolean());
        // Rebound updates carry no data: the client keeps its value; the initial sync carries it
        ReboundData.ReboundSyncHandler handler = new ReboundData.ReboundSyncHandler();
        // Stands in for the value the client already holds.
        ReboundData old = new ReboundData(1, 3);
        // The update payload for rebound data has no bytes, so read returns the very same instance
        // it was given.
        assertSame(old, handler.read(a, synced(a, REBOUND_DATA), old));
        RegistryFriendlyByteBuf buf = buf(new byte[0]);
        // Written with the last argument true into an empty buffer; reading it back yields
        // ReboundData(0, 2) for level 2 Rebounding, not the old value.
        handler.write(buf, a.getData(REBOUND_DATA), true);
        assertEquals(new ReboundData(0, 2), handler.read(a, buf, old));
        // An unset player attachment reads as combo 0.
        assertEquals(0, p.getData(MOMENTUM_COMBO).combo());
        p.setData(MOMENTUM_COMBO, new MomentumComboData(3, 40));
        // setData on the player sends a payload, and decoding it with the attachment's own codec
        // gives back an equal record.
        assertEquals(new MomentumComboData(3, 40), MomentumComboData.STREAM_CODEC.decode(synced(p, MOMENTUM_COMBO)));
    }

    /**
     * The bow is passed as the firing weapon. The arrow is added to the level, and any sync
     * payloads the test then checks appear in SENT after this step.
     */
    private static Arrow arrow(ServerPlayer p, ItemStack bow) {
        Arrow a = new Arrow(TestGame.LEVEL, p, new ItemStack(Items.ARROW), bow);
        TestGame.LEVEL.addFreshEntity(a);
        return a;
    }

    private static void impact(Arrow arrow) {
        // Posts a block hit at the arrow's own position facing up. The arrow itself is not moved
        // or ticked.
        TestGame.GAME.post(new ProjectileImpactEvent(arrow, new BlockHitResult(arrow.position(), Direction.UP, arrow.blockPosition(), false)));
    }

    private static RegistryFriendlyByteBuf buf(byte[] bytes) {
        // Wraps the bytes in a buffer bound to the level's registry access, which
        // RegistryFriendlyByteBuf codecs need to read registry references.
        return new RegistryFriendlyByteBuf(Unpooled.buffer().writeBytes(bytes), TestGame.LEVEL.registryAccess());
    }

    private static RegistryFriendlyByteBuf synced(Entity e, Supplier<? extends AttachmentType<?>> type) {
        // Takes the first captured payload for this entity that lists the attachment type, and
        // fails via orElseThrow if none was sent. Decoding starts at the first byte of that
        // payload's data.
        return buf(PacketDistributor.SENT.stream().map(s -> (SyncAttachmentsPayload) s)
                .filter(s -> s.entityId() == e.getId() && s.types().contains(type.get())).findFirst().orElseThrow().syncPayload());
    }
}
