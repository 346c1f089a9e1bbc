// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.EnchantmentHelper: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment;

import java.util.function.Consumer;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {

    public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) {
        return stack.getEnchantmentLevel(enchantment);
    }

    public static int getEnchantmentLevel(Holder<Enchantment> enchantment, LivingEntity entity) {
        int highest = 0;
        for (ItemStack stack : enchantment.value().getSlotItems(entity).values()) {
            highest = Math.max(highest, getItemEnchantmentLevel(enchantment, stack));
        }
        return highest;
    }

    public static ItemEnchantments updateEnchantments(ItemStack stack, Consumer<ItemEnchantments.Mutable> updater) {
        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(stack.getTagEnchantments());
        updater.accept(mutable);
        ItemEnchantments result = mutable.toImmutable();
        stack.set(DataComponents.ENCHANTMENTS, result);
        return result;
    }

    public static float modifyDamage(ServerLevel level, ItemStack tool, Entity entity, DamageSource source, float damage) {
        return damage;
    }

    public static float modifyKnockback(ServerLevel level, ItemStack tool, Entity entity, DamageSource source, float knockback) {
        return knockback;
    }

    public static void doPostAttackEffects(ServerLevel level, Entity entity, DamageSource source) {
    }
}
