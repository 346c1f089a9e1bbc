// Stand-in for Minecraft 1.21.1's Arrow: plain bookkeeping, no game logic.
package net.minecraft.world.entity.projectile;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
    private final List<MobEffectInstance> effects = new ArrayList<>();

    /**
     * Ignores pickupItemStack, which Minecraft keeps as the pickup item and reads potion effects
     * from.
     */
    public Arrow(Level level, LivingEntity owner, ItemStack pickupItemStack, ItemStack firedFromWeapon) {
        super(EntityType.ARROW, owner, level, firedFromWeapon);
    }

    public void addEffect(MobEffectInstance effect) { effects.add(effect); }

    protected void doPostHurtEffects(LivingEntity target) {
        for (MobEffectInstance effect : effects) {
            target.addEffect(new MobEffectInstance(effect), getOwner());
        }
    }
}
