// Stand-in for Minecraft 1.21.1's net.minecraft.core.IdMap: plain bookkeeping, no game logic.
package net.minecraft.core;

import org.jetbrains.annotations.Nullable;

public interface IdMap<T> extends Iterable<T> {

    int DEFAULT = -1;

    int getId(T value);

    @Nullable
    T byId(int id);

    int size();
}
