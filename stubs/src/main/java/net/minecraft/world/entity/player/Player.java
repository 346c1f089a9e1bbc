// Stand-in for Minecraft 1.21.1's Player: plain bookkeeping, no game logic.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final GameProfile gameProfile;
    public int totalExperience;

    public void startFallFlying() { fallFlying = true; }

    public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
        super(EntityType.PLAYER, level);
        this.gameProfile = gameProfile;
        moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, yRot, 0.0F);
        getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1.0);
    }

    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public FoodData getFoodData() { return foodData; }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    public GameProfile getGameProfile() { return gameProfile; }
    public boolean isCreative() { return abilities.instabuild; }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.items.get(inventory.selected) : slot == EquipmentSlot.OFFHAND ? inventory.offhand.get(0) : inventory.armor.get(slot.ordinal() - 2);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.items.set(inventory.selected, stack);
            case OFFHAND -> inventory.offhand.set(0, stack);
            default -> inventory.armor.set(slot.ordinal() - 2, stack);
        }
    }

    public ItemStack getProjectile(ItemStack weapon) {
        if (!(weapon.getItem() instanceof ProjectileWeaponItem item)) {
            return ItemStack.EMPTY;
        }
        // Minecraft checks both hands before the rest of the inventory and posts an event that may
        // change the result; this stub scans the offhand, then the main slots.
        return Stream.concat(inventory.offhand.stream(), inventory.items.stream()).filter(item.getAllSupportedProjectiles()).findFirst().orElse(isCreative() ? new ItemStack(Items.ARROW) : ItemStack.EMPTY);
    }

    public void attack(Entity target) {
        if (!NeoForge.EVENT_BUS.post(new AttackEntityEvent(this, target)).isCanceled()) {
            float strength = getAttackStrengthScale(0.5F);
            attackStrengthTicker = 0;
            // Keeps only Minecraft's charge scaling, with no crits, sweeps, knockback or
            // enchantment bonus; damage 1 at half charge gives 0.4.
            target.hurt(damageSources().playerAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE) * (0.2F + strength * strength * 0.8F));
        }
    }

    public float getCurrentItemAttackStrengthDelay() { return (float) (20.0 / getAttributeValue(Attributes.ATTACK_SPEED)); }

    public float getAttackStrengthScale(float adjustTicks) {
        return Math.clamp((attackStrengthTicker + adjustTicks) / getCurrentItemAttackStrengthDelay(), 0.0F, 1.0F);
    }

    /**
     * Only adds to the total; Minecraft also raises the level and progress.
     */
    public void giveExperiencePoints(int xpPoints) { totalExperience += xpPoints; }
    public Component lastMessage;
    /**
     * Only stores the message; Minecraft shows it to the player.
     */
    public void displayClientMessage(Component message, boolean actionBar) { lastMessage = message; }
    /**
     * Records nothing, unlike Minecraft.
     */
    public void awardStat(Stat<?> stat) { }
    public void resetCurrentImpulseContext() { }

    public enum BedSleepingProblem {
        OTHER_PROBLEM
    }
}
