// Stand-in for Minecraft 1.21.1's LivingEntity: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.CombatTracker;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.damagesource.DamageContainer;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

/**
 * Health, attributes, effects, equipment and item use are kept as plain fields, and some NeoForge
 * living events are posted. Armour, absorption, shields and loot tables never enter the damage or
 * drop results.
 */
public abstract class LivingEntity extends Entity {
    public int attackStrengthTicker, hurtTime, deathTime;
    private final AttributeMap attributes;
    private final CombatTracker combatTracker = new CombatTracker(this);
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new HashMap<>();
    private float health;
    private Player lastHurtByPlayer;
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        health = getMaxHealth();
    }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.getInstance(attribute); }
    public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }
    public float getHealth() { return health; }
    public void setHealth(float value) { health = Math.clamp(value, 0.0F, getMaxHealth()); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }

    public void heal(float amount) {
        if (health > 0.0F) {
            setHealth(health + amount);
        }
    }

    public boolean isAlive() { return super.isAlive() && health > 0.0F; }
    public CombatTracker getCombatTracker() { return combatTracker; }

    public void tick() {
        super.tick();
        attackStrengthTicker++;
        hurtTime = Math.max(0, hurtTime - 1);
        if (health <= 0.0F && ++deathTime >= 20) {
            discard();
        }
        if (tickCount % 20 == 0) {
            combatTracker.recheckStatus();
        }
        for (MobEffectInstance effect : new ArrayList<>(activeEffects.values())) {
            if (!effect.tick(this, () -> forceAddEffect(effect, null))) {
                if (!level().isClientSide()) {
                    NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, effect));
                }
                removeEffect(effect.getEffect());
            }
        }
        if (isUsingItem()) {
            LivingEntityUseItemEvent.Tick event = NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Tick(this, useItem, useItemRemaining));
            useItemRemaining = event.getDuration();
            if (event.isCanceled()) {
                stopUsingItem();
            } else if (--useItemRemaining <= 0 && !level().isClientSide()) {
                ItemStack copy = useItem.copy();
                ItemStack result = useItem.finishUsingItem(level(), this);
                setItemSlot(getSlotForHand(usedHand), NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(this, copy, 0, result)).getResultStack());
                stopUsingItem();
            }
        }
    }

    public boolean hurt(DamageSource source, float amount) {
        // Unlike vanilla, a hit that comes while invulnerableTime is above 10 is refused outright.
        // Vanilla instead applies only the amount by which the new damage exceeds the last hit.
        if (level().isClientSide() || !isAlive() || invulnerableTime > 10) {
            return false;
        }
        invulnerableTime = 20;
        hurtTime = 10;
        if (source.getEntity() instanceof Player player) {
            lastHurtByPlayer = player;
        }
        DamageContainer container = new DamageContainer(source, amount);
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, container));
        if (container.getNewDamage() > 0.0F) {
            combatTracker.recordDamage(source, container.getNewDamage());
            setHealth(health - container.getNewDamage());
        }
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, container));
        if (health <= 0.0F) {
            die(source);
        }
        return true;
    }

    // No loot tables; a kill by a player drops 5 experience.
    public void die(DamageSource source) {
        if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) {
            return;
        }
        LivingDropsEvent drops = NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, source, new ArrayList<>(), lastHurtByPlayer != null));
        if (!drops.isCanceled()) {
            drops.getDrops().forEach(level()::addFreshEntity);
        }
        if (lastHurtByPlayer != null) {
            LivingExperienceDropEvent event = NeoForge.EVENT_BUS.post(new LivingExperienceDropEvent(this, lastHurtByPlayer, 5));
            if (!event.isCanceled() && event.getDroppedExperience() > 0) {
                level().droppedExperience.add(new Level.DroppedExperience(getX(), getY(), getZ(), event.getDroppedExperience()));
            }
        }
    }

    public void knockback(double strength, double x, double z) {
        // Unlike vanilla, the vertical motion is left untouched. Vanilla lifts an entity that
        // stands on the ground by up to 0.4, and skips the push entirely when the reduced strength
        // is not positive.
        strength *= 1.0 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
        Vec3 push = new Vec3(x, 0.0, z).normalize().scale(strength);
        setDeltaMovement(getDeltaMovement().multiply(0.5, 1.0, 0.5).subtract(push));
        hasImpulse = true;
    }

    /**
     * Vanilla stores the entity as lastHurtMob, along with the tick it happened on. Here the call
     * does nothing.
     */
    public void setLastHurtMob(Entity entity) { }
    public boolean canAttack(LivingEntity target) { return target.canBeSeenAsEnemy(); }
    public boolean canBeSeenAsEnemy() { return isAlive(); }

    // Walks the line from eye to eye in short steps: a block with a collision shape on it hides the entity
    public boolean hasLineOfSight(Entity entity) {
        if (entity.level() != level()) {
            return false;
        }
        Vec3 from = getEyePosition(), to = entity.getEyePosition();
        // Vanilla casts a single ray with clip instead of sampling 16 points per block, and it
        // gives false for any eyes more than 128 blocks apart. No such distance limit applies
        // here.
        int steps = Math.max(1, (int) Math.ceil(from.subtract(to).length() * 16.0));
        for (int i = 0; i <= steps; i++) {
            if (level().getBlockState(BlockPos.containing(from.lerp(to, (double) i / steps))).blocksMotion()) {
                return false;
            }
        }
        return true;
    }

    public boolean addEffect(MobEffectInstance effect) { return addEffect(effect, null); }

    /**
     * Unlike NeoForge, this neither checks canBeAffected nor posts MobEffectEvent.Applicable or
     * Added.
     */
    public boolean addEffect(MobEffectInstance effect, Entity source) {
        MobEffectInstance existing = getEffect(effect.getEffect());
        if (existing != null && !existing.update(effect)) {
            return false;
        }
        forceAddEffect(existing == null ? effect : existing, source);
        return true;
    }

    public void forceAddEffect(MobEffectInstance effect, Entity source) {
        MobEffect value = effect.getEffect().value();
        activeEffects.put(value, effect);
        value.removeAttributeModifiers(attributes);
        value.addAttributeModifiers(attributes, effect.getAmplifier());
    }

    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect.value()); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect.value()); }

    public boolean removeEffect(Holder<MobEffect> effect) {
        effect.value().removeAttributeModifiers(attributes);
        return activeEffects.remove(effect.value()) != null;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public Iterable<ItemStack> getAllSlots() { return List.of(EquipmentSlot.values()).stream().map(this::getItemBySlot).toList(); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getWeaponItem() { return getMainHandItem(); }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(getSlotForHand(hand)); }
    public static EquipmentSlot getSlotForHand(InteractionHand hand) { return EquipmentSlot.values()[hand.ordinal()]; }
    public boolean swinging;
    public void swing(InteractionHand hand) { swinging = true; }
    protected boolean fallFlying;
    public boolean isFallFlying() { return fallFlying; }
    public boolean isUsingItem() { return !useItem.isEmpty(); }
    public InteractionHand getUsedItemHand() { return usedHand; }
    public ItemStack getUseItem() { return useItem; }
    public int getTicksUsingItem() { return isUsingItem() ? useItem.getUseDuration(this) - useItemRemaining : 0; }

    public void startUsingItem(InteractionHand hand) {
        if (!isUsingItem()) {
            useItem = getItemInHand(hand);
            useItemRemaining = useItem.getUseDuration(this);
            usedHand = hand;
        }
    }

    public void stopUsingItem() {
        useItem = ItemStack.EMPTY;
        useItemRemaining = 0;
    }
}
