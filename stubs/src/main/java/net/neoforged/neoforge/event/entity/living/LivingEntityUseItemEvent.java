// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.ICancellableEvent;

/**
 * Duration and result are fixed here, while NeoForge lets the duration change and Finish replace
 * its result stack.
 */
public abstract class LivingEntityUseItemEvent extends LivingEvent {
    private final ItemStack item;
    private final int duration;
    protected LivingEntityUseItemEvent(LivingEntity entity, ItemStack item, int duration) {
        super(entity);
        this.item = item;
        this.duration = duration;
    }
    public ItemStack getItem() { return this.item; }
    public int getDuration() { return this.duration; }
    public static class Tick extends LivingEntityUseItemEvent implements ICancellableEvent {
        public Tick(LivingEntity entity, ItemStack item, int duration) { super(entity, item, duration); }
    }
    public static class Finish extends LivingEntityUseItemEvent {
        private final ItemStack result;
        public Finish(LivingEntity entity, ItemStack item, int duration, ItemStack result) {
            super(entity, item, duration);
            this.result = result;
        }
        public ItemStack getResultStack() { return this.result; }
    }
}
