// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.LivingEntity: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.CombatTracker;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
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
import org.jetbrains.annotations.Nullable;

public abstract class LivingEntity extends Entity {

    public int attackStrengthTicker;

    public int hurtTime;

    public int hurtDuration;

    public int deathTime;

    public boolean swinging;

    public InteractionHand swingingArm = InteractionHand.MAIN_HAND;

    public int swingTime;

    private final AttributeMap attributes;

    private final CombatTracker combatTracker = new CombatTracker(this);

    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();

    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    private float health;

    protected boolean dead;

    protected float lastHurt;

    @Nullable
    private LivingEntity lastHurtByMob;

    private int lastHurtByMobTimestamp;

    @Nullable
    private Entity lastHurtMob;

    private int lastHurtMobTimestamp;

    @Nullable
    protected Player lastHurtByPlayer;

    protected int lastHurtByPlayerTime;

    protected ItemStack useItem = ItemStack.EMPTY;

    protected int useItemRemaining;

    private InteractionHand usedHand = InteractionHand.MAIN_HAND;

    private boolean fallFlying;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        this.health = this.getMaxHealth();
    }

    public AttributeMap getAttributes() {
        return this.attributes;
    }

    @Nullable
    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        return this.getAttributes().getInstance(attribute);
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        return this.getAttributes().getValue(attribute);
    }

    public float getScale() {
        return (float) this.getAttributeValue(Attributes.SCALE);
    }

    @Override
    public float getBbWidth() {
        return super.getBbWidth() * this.getScale();
    }

    @Override
    public float getBbHeight() {
        return super.getBbHeight() * this.getScale();
    }

    @Override
    public float getEyeHeight() {
        return super.getEyeHeight() * this.getScale();
    }

    @Override
    protected double getDefaultGravity() {
        return this.getAttributeValue(Attributes.GRAVITY);
    }

    public float getHealth() {
        return this.health;
    }

    public void setHealth(float health) {
        this.health = Mth.clamp(health, 0.0F, this.getMaxHealth());
    }

    public float getMaxHealth() {
        return (float) this.getAttributeValue(Attributes.MAX_HEALTH);
    }

    public void heal(float amount) {
        float current = this.getHealth();
        if (current > 0.0F) {
            this.setHealth(current + amount);
        }
    }

    public boolean isDeadOrDying() {
        return this.getHealth() <= 0.0F;
    }

    @Override
    public boolean isAlive() {
        return !this.isRemoved() && this.getHealth() > 0.0F;
    }

    @Override
    public boolean isPickable() {
        return !this.isRemoved();
    }

    public CombatTracker getCombatTracker() {
        return this.combatTracker;
    }

    @Override
    public void tick() {
        super.tick();
        this.attackStrengthTicker++;
        if (this.hurtTime > 0) {
            this.hurtTime--;
        }
        if (this.isDeadOrDying()) {
            this.tickDeath();
        }
        if (this.lastHurtByPlayerTime > 0) {
            this.lastHurtByPlayerTime--;
        } else {
            this.lastHurtByPlayer = null;
        }
        if (this.lastHurtByMob != null && (!this.lastHurtByMob.isAlive() || this.tickCount - this.lastHurtByMobTimestamp > 100)) {
            this.setLastHurtByMob(null);
        }
        this.tickEffects();
        if (this.tickCount % 20 == 0) {
            this.getCombatTracker().recheckStatus();
        }
        if (this.isUsingItem()) {
            this.updateUsingItem(this.useItem);
        }
        if (this.swinging && ++this.swingTime >= 6) {
            this.swingTime = 0;
            this.swinging = false;
        }
        if (this.getHealth() > this.getMaxHealth()) {
            this.setHealth(this.getMaxHealth());
        }
    }

    protected void tickDeath() {
        this.deathTime++;
        if (this.deathTime >= 20 && !this.level().isClientSide() && !this.isRemoved()) {
            this.remove(RemovalReason.KILLED);
        }
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (this.isInvulnerableTo(source) || this.level().isClientSide() || this.isDeadOrDying()) {
            return false;
        }
        float damage = amount;
        if ((float) this.invulnerableTime > 10.0F) {
            if (amount <= this.lastHurt) {
                return false;
            }
            damage = amount - this.lastHurt;
            this.lastHurt = amount;
        } else {
            this.lastHurt = amount;
            this.invulnerableTime = 20;
            this.hurtDuration = 10;
            this.hurtTime = this.hurtDuration;
        }
        Entity attacker = source.getEntity();
        if (attacker instanceof LivingEntity livingAttacker) {
            this.setLastHurtByMob(livingAttacker);
        }
        if (attacker instanceof Player player) {
            this.lastHurtByPlayerTime = 100;
            this.lastHurtByPlayer = player;
        }
        this.markHurt();
        this.actuallyHurt(source, damage);
        if (this.isDeadOrDying()) {
            this.die(source);
        }
        return true;
    }

    protected void actuallyHurt(DamageSource source, float amount) {
        DamageContainer container = new DamageContainer(source, amount);
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, container));
        float damage = container.getNewDamage();
        if (damage > 0.0F) {
            this.getCombatTracker().recordDamage(source, damage);
            this.setHealth(this.getHealth() - damage);
        }
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, container));
    }

    public void die(DamageSource source) {
        if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) {
            return;
        }
        if (this.isRemoved() || this.dead) {
            return;
        }
        this.dead = true;
        this.getCombatTracker().recheckStatus();
        if (this.level() instanceof ServerLevel serverLevel) {
            this.dropAllDeathLoot(serverLevel, source);
        }
        this.setPose(Pose.DYING);
    }

    protected void dropAllDeathLoot(ServerLevel level, DamageSource source) {
        boolean recentlyHit = this.lastHurtByPlayerTime > 0;
        this.captureDrops(new ArrayList<>());
        this.dropCustomDeathLoot(level, source, recentlyHit);
        this.dropExperience(source.getEntity());
        Collection<ItemEntity> drops = this.captureDrops(null);
        if (!NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, recentlyHit)).isCanceled()) {
            drops.forEach(itemEntity -> this.level().addFreshEntity(itemEntity));
        }
    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
    }

    protected void dropExperience(@Nullable Entity attacker) {
        if (this.isAlwaysExperienceDropper() || this.lastHurtByPlayerTime > 0) {
            LivingExperienceDropEvent event = NeoForge.EVENT_BUS.post(new LivingExperienceDropEvent(this, this.lastHurtByPlayer, this.getBaseExperienceReward()));
            int amount = event.isCanceled() ? 0 : event.getDroppedExperience();
            if (amount > 0) {
                this.level().droppedExperience.add(new Level.DroppedExperience(this.getX(), this.getY(), this.getZ(), amount));
            }
        }
    }

    protected int getBaseExperienceReward() {
        return 0;
    }

    protected boolean isAlwaysExperienceDropper() {
        return false;
    }

    public void knockback(double strength, double x, double z) {
        strength *= 1.0 - this.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
        if (strength > 0.0) {
            this.hasImpulse = true;
            Vec3 motion = this.getDeltaMovement();
            Vec3 push = new Vec3(x, 0.0, z).normalize().scale(strength);
            this.setDeltaMovement(motion.x / 2.0 - push.x, this.onGround() ? Math.min(0.4, motion.y / 2.0 + strength) : motion.y, motion.z / 2.0 - push.z);
        }
    }

    public void setLastHurtByMob(@Nullable LivingEntity entity) {
        this.lastHurtByMob = entity;
        this.lastHurtByMobTimestamp = this.tickCount;
    }

    public void setLastHurtMob(Entity entity) {
        this.lastHurtMob = entity;
        this.lastHurtMobTimestamp = this.tickCount;
    }

    public boolean canAttack(LivingEntity target) {
        if (target instanceof Player && this.level().getDifficulty() == Difficulty.PEACEFUL) {
            return false;
        }
        return target.canBeSeenAsEnemy();
    }

    public boolean canBeSeenAsEnemy() {
        return !this.isInvulnerable() && this.canBeSeenByAnyone();
    }

    public boolean canBeSeenByAnyone() {
        return !this.isSpectator() && this.isAlive();
    }

    public boolean hasLineOfSight(Entity entity) {
        return entity.level() == this.level() && entity.distanceToSqr(this) <= 128.0 * 128.0;
    }

    public double getVisibilityPercent(@Nullable Entity lookingEntity) {
        double percent = 1.0;
        if (this.isInvisible()) {
            int covered = 0;
            int total = 0;
            for (ItemStack stack : this.getArmorSlots()) {
                total++;
                if (!stack.isEmpty()) {
                    covered++;
                }
            }
            float cover = total > 0 ? (float) covered / (float) total : 0.0F;
            percent *= 0.7 * (double) Math.max(cover, 0.1F);
        }
        return percent;
    }

    @Override
    public boolean isInvisible() {
        return super.isInvisible() || this.hasEffect(MobEffects.INVISIBILITY);
    }

    @Nullable
    private Holder<MobEffect> findEffectKey(Holder<MobEffect> effect) {
        if (this.activeEffects.containsKey(effect)) {
            return effect;
        }
        MobEffect value = effect.value();
        for (Holder<MobEffect> key : this.activeEffects.keySet()) {
            if (key.value() == value) {
                return key;
            }
        }
        return null;
    }

    public boolean canBeAffected(MobEffectInstance effectInstance) {
        return true;
    }

    public boolean addEffect(MobEffectInstance effectInstance) {
        return this.addEffect(effectInstance, null);
    }

    public boolean addEffect(MobEffectInstance effectInstance, @Nullable Entity entity) {
        if (!this.canBeAffected(effectInstance)) {
            return false;
        }
        Holder<MobEffect> key = this.findEffectKey(effectInstance.getEffect());
        if (key == null) {
            this.activeEffects.put(effectInstance.getEffect(), effectInstance);
            this.onEffectAdded(effectInstance, entity);
            return true;
        }
        MobEffectInstance existing = this.activeEffects.get(key);
        if (existing.update(effectInstance)) {
            this.onEffectUpdated(existing, true, entity);
            return true;
        }
        return false;
    }

    public void forceAddEffect(MobEffectInstance effectInstance, @Nullable Entity entity) {
        if (this.canBeAffected(effectInstance)) {
            Holder<MobEffect> key = this.findEffectKey(effectInstance.getEffect());
            MobEffectInstance previous = key == null ? null : this.activeEffects.remove(key);
            this.activeEffects.put(effectInstance.getEffect(), effectInstance);
            if (previous == null) {
                this.onEffectAdded(effectInstance, entity);
            } else {
                this.onEffectUpdated(effectInstance, true, entity);
            }
        }
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return this.findEffectKey(effect) != null;
    }

    @Nullable
    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        Holder<MobEffect> key = this.findEffectKey(effect);
        return key == null ? null : this.activeEffects.get(key);
    }

    @Nullable
    public MobEffectInstance removeEffectNoUpdate(Holder<MobEffect> effect) {
        Holder<MobEffect> key = this.findEffectKey(effect);
        return key == null ? null : this.activeEffects.remove(key);
    }

    public boolean removeEffect(Holder<MobEffect> effect) {
        MobEffectInstance removed = this.removeEffectNoUpdate(effect);
        if (removed != null) {
            this.onEffectsRemoved(List.of(removed));
            return true;
        }
        return false;
    }

    protected void tickEffects() {
        for (Holder<MobEffect> key : new ArrayList<>(this.activeEffects.keySet())) {
            MobEffectInstance instance = this.activeEffects.get(key);
            if (instance == null) {
                continue;
            }
            if (!instance.tick(this, () -> this.onEffectUpdated(instance, true, null)) && this.activeEffects.get(key) == instance) {
                if (!this.level().isClientSide()) {
                    NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance));
                }
                this.activeEffects.remove(key);
                this.onEffectsRemoved(List.of(instance));
            }
        }
    }

    protected void onEffectAdded(MobEffectInstance effectInstance, @Nullable Entity entity) {
        effectInstance.getEffect().value().addAttributeModifiers(this.getAttributes(), effectInstance.getAmplifier());
        effectInstance.onEffectStarted(this);
    }

    protected void onEffectUpdated(MobEffectInstance effectInstance, boolean forced, @Nullable Entity entity) {
        if (forced) {
            MobEffect effect = effectInstance.getEffect().value();
            effect.removeAttributeModifiers(this.getAttributes());
            effect.addAttributeModifiers(this.getAttributes(), effectInstance.getAmplifier());
        }
    }

    protected void onEffectsRemoved(Collection<MobEffectInstance> effects) {
        for (MobEffectInstance instance : effects) {
            instance.getEffect().value().removeAttributeModifiers(this.getAttributes());
        }
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return this.equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        this.equipment.put(slot, stack);
    }

    public Iterable<ItemStack> getArmorSlots() {
        return List.of(this.getItemBySlot(EquipmentSlot.FEET), this.getItemBySlot(EquipmentSlot.LEGS), this.getItemBySlot(EquipmentSlot.CHEST), this.getItemBySlot(EquipmentSlot.HEAD));
    }

    public Iterable<ItemStack> getAllSlots() {
        List<ItemStack> all = new ArrayList<>();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            all.add(this.getItemBySlot(slot));
        }
        return all;
    }

    public ItemStack getMainHandItem() {
        return this.getItemBySlot(EquipmentSlot.MAINHAND);
    }

    @Override
    public ItemStack getWeaponItem() {
        return this.getMainHandItem();
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return this.getItemBySlot(getSlotForHand(hand));
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        this.setItemSlot(getSlotForHand(hand), stack);
    }

    public static EquipmentSlot getSlotForHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    public void swing(InteractionHand hand) {
        this.swing(hand, false);
    }

    public void swing(InteractionHand hand, boolean updateSelf) {
        this.swinging = true;
        this.swingTime = 0;
        this.swingingArm = hand;
    }

    public boolean isFallFlying() {
        return this.fallFlying;
    }

    public boolean isUsingItem() {
        return !this.useItem.isEmpty();
    }

    public InteractionHand getUsedItemHand() {
        return this.usedHand;
    }

    public ItemStack getUseItem() {
        return this.useItem;
    }

    public int getUseItemRemainingTicks() {
        return this.useItemRemaining;
    }

    public int getTicksUsingItem() {
        return this.isUsingItem() ? this.useItem.getUseDuration(this) - this.getUseItemRemainingTicks() : 0;
    }

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = this.getItemInHand(hand);
        if (!stack.isEmpty() && !this.isUsingItem()) {
            this.useItem = stack;
            this.useItemRemaining = stack.getUseDuration(this);
            this.usedHand = hand;
        }
    }

    protected void updateUsingItem(ItemStack usingItem) {
        LivingEntityUseItemEvent.Tick event = NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Tick(this, usingItem, this.getUseItemRemainingTicks()));
        if (event.isCanceled()) {
            this.stopUsingItem();
            return;
        }
        this.useItemRemaining = event.getDuration();
        if (this.getUseItemRemainingTicks() > 0) {
            usingItem.onUseTick(this.level(), this, this.getUseItemRemainingTicks());
        }
        if (--this.useItemRemaining <= 0 && !this.level().isClientSide()) {
            this.completeUsingItem();
        }
    }

    protected void completeUsingItem() {
        if (!this.useItem.isEmpty() && this.isUsingItem()) {
            ItemStack copy = this.useItem.copy();
            ItemStack result = this.useItem.finishUsingItem(this.level(), this);
            LivingEntityUseItemEvent.Finish event = NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(this, copy, this.getUseItemRemainingTicks(), result));
            result = event.getResultStack();
            if (result != this.useItem) {
                this.setItemInHand(this.getUsedItemHand(), result);
            }
            this.stopUsingItem();
        }
    }

    public void releaseUsingItem() {
        if (!this.useItem.isEmpty()) {
            this.useItem.releaseUsing(this.level(), this, this.getUseItemRemainingTicks());
        }
        this.stopUsingItem();
    }

    public void stopUsingItem() {
        this.useItem = ItemStack.EMPTY;
        this.useItemRemaining = 0;
    }
}
