// Stand-in for Minecraft 1.21.1's net.minecraft.server.level.ClientInformation: plain bookkeeping, no game logic.
package net.minecraft.server.level;

public record ClientInformation(String language, int viewDistance) {

    public static ClientInformation createDefault() {
        return new ClientInformation("en_us", 2);
    }
}
