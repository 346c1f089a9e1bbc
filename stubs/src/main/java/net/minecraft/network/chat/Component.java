// Stand-in for Minecraft 1.21.1's net.minecraft.network.chat.Component: plain bookkeeping, no game logic.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(key, args); }
}
