// Stand-in for Minecraft 1.21.1's net.minecraft.world.inventory.MenuType: plain bookkeeping, no game logic.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {
}
