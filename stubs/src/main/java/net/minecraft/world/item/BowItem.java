// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.BowItem: plain bookkeeping, no game logic.
package net.minecraft.world.item;

import java.util.function.Predicate;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.EventHooks;

public class BowItem extends ProjectileWeaponItem {

    public BowItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (entity instanceof Player player && !player.getProjectile(stack).isEmpty()) {
            int charge = EventHooks.onArrowLoose(stack, level, player, getUseDuration(stack, entity) - timeLeft, true);
            float power = getPowerForTime(charge);
            if (charge >= 0 && power >= 0.1F && level instanceof ServerLevel serverLevel) {
                shoot(serverLevel, player, player.getUsedItemHand(), stack, draw(stack, player.getProjectile(stack), player), power * 3.0F, 1.0F, power == 1.0F, null);
                // Pitch is fixed at 1 and no use stat is awarded; Minecraft varies the pitch at
                // random, raises it with power, and awards the stat.
                level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ARROW_SHOOT, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
        }
    }

    public static float getPowerForTime(int charge) {
        float f = charge / 20.0F;
        return Math.min((f * f + f * 2.0F) / 3.0F, 1.0F);
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 72000; }

    @Override
    public Predicate<ItemStack> getAllSupportedProjectiles() { return stack -> stack.getItem() instanceof ArrowItem; }
}
