// Stand-in for Minecraft 1.21.1's TamableAnimal: plain bookkeeping, no game logic.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends PathfinderMob {
    private Player owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public void tame(Player player) { owner = player; }
    public LivingEntity getOwner() { return owner; }

    // A pet is allied to its owner and to whatever its owner is allied to
    public boolean isAlliedTo(Entity entity) {
        return owner != null && (entity == owner || owner.isAlliedTo(entity)) || super.isAlliedTo(entity);
    }
}
