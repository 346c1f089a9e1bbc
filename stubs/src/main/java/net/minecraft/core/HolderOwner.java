// Stand-in for Minecraft 1.21.1's net.minecraft.core.HolderOwner: plain bookkeeping, no game logic.
package net.minecraft.core;

public interface HolderOwner<T> {

    default boolean canSerializeIn(HolderOwner<T> owner) {
        return owner == this;
    }
}
