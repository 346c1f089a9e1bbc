// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.enchantment.EnchantmentHelper: plain bookkeeping, no game logic.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {

    public static int getEnchantmentLevel(Holder<Enchantment> enchantment, LivingEntity entity) {
        int highest = 0;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (enchantment.value().definition().slots().stream().anyMatch(group -> group.test(slot))) {
                highest = Math.max(highest, entity.getItemBySlot(slot).getEnchantmentLevel(enchantment));
            }
        }
        return highest;
    }

    /**
     * Returns damage as given, while vanilla applies the tool's damage enchantment effects;
     * modifyKnockback passes its value through the same way.
     */
    public static float modifyDamage(ServerLevel level, ItemStack tool, Entity entity, DamageSource source, float damage) { return damage; }

    public static float modifyKnockback(ServerLevel level, ItemStack tool, Entity entity, DamageSource source, float knockback) { return knockback; }

    /**
     * Vanilla runs post-attack enchantment effects here; this does nothing.
     */
    public static void doPostAttackEffects(ServerLevel level, Entity entity, DamageSource source) {
    }
}
