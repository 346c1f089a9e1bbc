// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.player.Player: plain bookkeeping, no game logic.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import org.jetbrains.annotations.Nullable;

public abstract class Player extends LivingEntity {

    private final Inventory inventory = new Inventory(this);

    private final Abilities abilities = new Abilities();

    protected FoodData foodData = new FoodData();

    private final ItemCooldowns cooldowns = this.createItemCooldowns();

    private final GameProfile gameProfile;

    public int experienceLevel;

    public int totalExperience;

    public float experienceProgress;

    @Nullable
    public Vec3 currentImpulseImpactPos;

    @Nullable
    public Entity currentExplosionCause;

    public boolean ignoreFallDamageFromCurrentImpulse;

    private int currentImpulseContextResetGraceTime;

    public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
        super(EntityType.PLAYER, level);
        this.setUUID(gameProfile.getId());
        this.gameProfile = gameProfile;
        this.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, yRot, 0.0F);
    }

    protected ItemCooldowns createItemCooldowns() {
        return new ItemCooldowns();
    }

    public Inventory getInventory() {
        return this.inventory;
    }

    public Abilities getAbilities() {
        return this.abilities;
    }

    public FoodData getFoodData() {
        return this.foodData;
    }

    public ItemCooldowns getCooldowns() {
        return this.cooldowns;
    }

    public GameProfile getGameProfile() {
        return this.gameProfile;
    }

    @Override
    public Component getName() {
        return Component.literal(this.gameProfile.getName());
    }

    public boolean isCreative() {
        return this.abilities.instabuild;
    }

    @Override
    public boolean isSpectator() {
        return false;
    }

    public boolean hasInfiniteMaterials() {
        return this.isCreative();
    }

    @Override
    public SoundSource getSoundSource() {
        return SoundSource.PLAYERS;
    }

    @Override
    public void setShiftKeyDown(boolean shiftKeyDown) {
        super.setShiftKeyDown(shiftKeyDown);
        if (this.getPose() == Pose.STANDING || this.getPose() == Pose.CROUCHING) {
            this.setPose(shiftKeyDown ? Pose.CROUCHING : Pose.STANDING);
        }
    }

    @Override
    public boolean isSuppressingBounce() {
        return this.isShiftKeyDown();
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        if (this.inventory == null) {
            return ItemStack.EMPTY;
        }
        return switch(slot) {
            case MAINHAND ->
                this.inventory.getSelected();
            case OFFHAND ->
                this.inventory.offhand.get(0);
            case FEET, LEGS, CHEST, HEAD ->
                this.inventory.armor.get(slot.getIndex());
            case BODY ->
                ItemStack.EMPTY;
        };
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        switch(slot) {
            case MAINHAND ->
                this.inventory.items.set(this.inventory.selected, stack);
            case OFFHAND ->
                this.inventory.offhand.set(0, stack);
            case FEET, LEGS, CHEST, HEAD ->
                this.inventory.armor.set(slot.getIndex(), stack);
            case BODY ->
                {
                }
        }
    }

    @Override
    public Iterable<ItemStack> getArmorSlots() {
        return this.inventory.armor;
    }

    public ItemStack getProjectile(ItemStack weapon) {
        if (!(weapon.getItem() instanceof ProjectileWeaponItem projectileWeapon)) {
            return ItemStack.EMPTY;
        }
        Predicate<ItemStack> supported = projectileWeapon.getAllSupportedProjectiles();
        if (supported.test(this.getItemInHand(InteractionHand.OFF_HAND))) {
            return this.getItemInHand(InteractionHand.OFF_HAND);
        }
        if (supported.test(this.getItemInHand(InteractionHand.MAIN_HAND))) {
            return this.getItemInHand(InteractionHand.MAIN_HAND);
        }
        for (int i = 0; i < this.inventory.getContainerSize(); i++) {
            ItemStack stack = this.inventory.getItem(i);
            if (supported.test(stack)) {
                return stack;
            }
        }
        return this.hasInfiniteMaterials() ? new ItemStack(Items.ARROW) : ItemStack.EMPTY;
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (this.abilities.invulnerable && !source.isCreativePlayer()) {
            return false;
        }
        return super.hurt(source, amount);
    }

    public void attack(Entity target) {
        if (NeoForge.EVENT_BUS.post(new AttackEntityEvent(this, target)).isCanceled()) {
            return;
        }
        if (!target.isAttackable()) {
            return;
        }
        float damage = (float) this.getAttributeValue(Attributes.ATTACK_DAMAGE);
        float strength = this.getAttackStrengthScale(0.5F);
        damage *= 0.2F + strength * strength * 0.8F;
        this.resetAttackStrengthTicker();
        if (damage > 0.0F && target.hurt(this.damageSources().playerAttack(this), damage)) {
            this.setLastHurtMob(target);
            this.causeFoodExhaustion(0.1F);
        }
    }

    public float getCurrentItemAttackStrengthDelay() {
        return (float) (1.0 / this.getAttributeValue(Attributes.ATTACK_SPEED) * 20.0);
    }

    public float getAttackStrengthScale(float adjustTicks) {
        return Mth.clamp(((float) this.attackStrengthTicker + adjustTicks) / this.getCurrentItemAttackStrengthDelay(), 0.0F, 1.0F);
    }

    public void resetAttackStrengthTicker() {
        this.attackStrengthTicker = 0;
    }

    public void causeFoodExhaustion(float exhaustion) {
        if (!this.abilities.invulnerable && !this.level().isClientSide()) {
            this.foodData.addExhaustion(exhaustion);
        }
    }

    public void giveExperiencePoints(int xpPoints) {
        this.experienceProgress += (float) xpPoints / (float) this.getXpNeededForNextLevel();
        this.totalExperience = Mth.clamp(this.totalExperience + xpPoints, 0, Integer.MAX_VALUE);
        while (this.experienceProgress < 0.0F) {
            float points = this.experienceProgress * (float) this.getXpNeededForNextLevel();
            if (this.experienceLevel > 0) {
                this.experienceLevel--;
                this.experienceProgress = 1.0F + points / (float) this.getXpNeededForNextLevel();
            } else {
                this.experienceLevel = 0;
                this.experienceProgress = 0.0F;
            }
        }
        while (this.experienceProgress >= 1.0F) {
            this.experienceProgress = (this.experienceProgress - 1.0F) * (float) this.getXpNeededForNextLevel();
            this.experienceLevel++;
            this.experienceProgress /= (float) this.getXpNeededForNextLevel();
        }
    }

    public int getXpNeededForNextLevel() {
        if (this.experienceLevel >= 30) {
            return 112 + (this.experienceLevel - 30) * 9;
        }
        return this.experienceLevel >= 15 ? 37 + (this.experienceLevel - 15) * 5 : 7 + this.experienceLevel * 2;
    }

    public void displayClientMessage(Component message, boolean actionBar) {
    }

    public void awardStat(Stat<?> stat) {
        this.awardStat(stat, 1);
    }

    public void awardStat(Stat<?> stat, int amount) {
    }

    public void resetCurrentImpulseContext() {
        this.currentImpulseContextResetGraceTime = 0;
        this.currentExplosionCause = null;
        this.currentImpulseImpactPos = null;
        this.ignoreFallDamageFromCurrentImpulse = false;
    }

    public enum BedSleepingProblem {

        NOT_POSSIBLE_HERE,
        NOT_POSSIBLE_NOW,
        TOO_FAR_AWAY,
        OBSTRUCTED,
        OTHER_PROBLEM,
        NOT_SAFE
    }
}
