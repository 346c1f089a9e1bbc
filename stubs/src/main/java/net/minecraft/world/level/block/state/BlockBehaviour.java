// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.block.state.BlockBehaviour: plain bookkeeping, no game logic.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public abstract class BlockBehaviour {

    protected final Properties properties;

    public BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    protected final boolean hasLootTable() { return !this.properties.noLootTable; }
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) { }

    /**
     * Keeps only four flags; Minecraft's properties also carry strength, sound, friction and more.
     */
    public static class Properties {

        boolean requiresCorrectToolForDrops;
        boolean isAir;
        boolean noCollission;
        boolean noLootTable;

        public static Properties of() { return new Properties(); }

        public Properties requiresCorrectToolForDrops() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        public Properties noCollission() {
            this.noCollission = true;
            return this;
        }

        public Properties noLootTable() {
            this.noLootTable = true;
            return this;
        }

        public Properties air() {
            this.isAir = true;
            return this;
        }
    }
}
