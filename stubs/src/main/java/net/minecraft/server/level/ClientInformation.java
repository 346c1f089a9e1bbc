// Stand-in for Minecraft 1.21.1's net.minecraft.server.level.ClientInformation: plain bookkeeping, no game logic.
package net.minecraft.server.level;

/**
 * No fields here, unlike the game's record of client settings.
 */
public record ClientInformation() {

    public static ClientInformation createDefault() { return new ClientInformation(); }
}
