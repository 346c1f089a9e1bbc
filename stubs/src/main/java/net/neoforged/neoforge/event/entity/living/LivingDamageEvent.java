// Stand-in for NeoForge 21.1's net.neoforged.neoforge.event.entity.living.LivingDamageEvent: plain bookkeeping, no game logic.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.common.damagesource.DamageContainer;

public abstract class LivingDamageEvent extends LivingEvent {

    protected LivingDamageEvent(LivingEntity entity) {
        super(entity);
    }

    public static class Pre extends LivingDamageEvent {

        private final DamageContainer container;

        public Pre(LivingEntity entity, DamageContainer container) {
            super(entity);
            this.container = container;
        }

        public DamageSource getSource() {
            return this.container.getSource();
        }

        public float getOriginalDamage() {
            return this.container.getOriginalDamage();
        }

        public float getNewDamage() {
            return this.container.getNewDamage();
        }

        public void setNewDamage(float newDamage) {
            this.container.setNewDamage(newDamage);
        }
    }

    public static class Post extends LivingDamageEvent {

        private final DamageSource source;

        private final float originalDamage;

        private final float newDamage;

        public Post(LivingEntity entity, DamageContainer container) {
            super(entity);
            this.source = container.getSource();
            this.originalDamage = container.getOriginalDamage();
            this.newDamage = container.getNewDamage();
        }

        public DamageSource getSource() {
            return this.source;
        }

        public float getOriginalDamage() {
            return this.originalDamage;
        }

        public float getNewDamage() {
            return this.newDamage;
        }
    }
}
