// Stand-in for NeoForge 21.1's net.neoforged.neoforge.common.damagesource.DamageContainer: plain bookkeeping, no game logic.
package net.neoforged.neoforge.common.damagesource;

import net.minecraft.world.damagesource.DamageSource;

public class DamageContainer {
    private final DamageSource source;
    private float newDamage;
    public DamageContainer(DamageSource source, float originalDamage) {
        this.source = source;
        this.newDamage = originalDamage;
    }
    public DamageSource getSource() { return this.source; }
    public float getNewDamage() { return this.newDamage; }
    public void setNewDamage(float damage) { this.newDamage = damage; }
}
