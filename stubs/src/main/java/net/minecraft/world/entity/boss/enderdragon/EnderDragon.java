// Stand-in for Minecraft 1.21.1's net.minecraft.world.entity.boss.enderdragon.EnderDragon: plain bookkeeping, no game logic.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.level.Level;

public class EnderDragon extends Mob implements Enemy {

    public EnderDragon(EntityType<? extends EnderDragon> entityType, Level level) {
        super(entityType, level);
    }
}
