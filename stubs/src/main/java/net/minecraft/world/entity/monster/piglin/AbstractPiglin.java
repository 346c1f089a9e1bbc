// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.monster.piglin.AbstractPiglin: plain bookkeeping, no game logic.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class AbstractPiglin extends Monster {

    public AbstractPiglin(EntityType<? extends AbstractPiglin> entityType, Level level) {
        super(entityType, level);
    }
}
