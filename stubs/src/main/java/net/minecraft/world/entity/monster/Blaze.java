// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.monster.Blaze: plain bookkeeping, no game logic.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Blaze extends Monster {

    public Blaze(EntityType<? extends Blaze> entityType, Level level) {
        super(entityType, level);
    }
}
