/*
 * Marks arrows shot from a bow with Phasing using a synced boolean attachment, and discards marked
 * projectiles once they are old enough.
 */
package com.gallenor.enchanted.common.enchants;

import com.gallenor.enchanted.common.registry.EnchantedAttachments;
import com.gallenor.enchanted.common.registry.EnchantedEnchants;
import com.gallenor.enchanted.util.EnchantUtils;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;

public class PhasingEnchant {

    public static boolean hasPhasing(Projectile projectile) {
        // This reads the attachment's current value, so an unmarked projectile reports whatever
        // its default holds.
        return projectile.getData(EnchantedAttachments.PHASING);
    }

    public static void despawn(Projectile projectile) {
        // 200 ticks is ten seconds after the projectile was created.
        if (hasPhasing(projectile) && projectile.tickCount > 200) {
            projectile.discard();
        }
    }

    public static void attachPhasing(Projectile projectile, ItemStack bow) {
        if (bow != null && !bow.isEmpty()) {
            int enchantLevel = EnchantUtils.getLevel(EnchantedEnchants.PHASING, bow);
            if (enchantLevel > 0) {
                projectile.setData(EnchantedAttachments.PHASING, true);
                // Syncing sends the flag to clients so both sides see the projectile as phasing.
                projectile.syncData(EnchantedAttachments.PHASING);
            }
        }
    }

}
