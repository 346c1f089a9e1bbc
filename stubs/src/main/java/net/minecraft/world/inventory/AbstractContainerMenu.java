// Stand-in for Minecraft 1.21.1's net.minecraft.world.inventory.AbstractContainerMenu: plain bookkeeping, no game logic.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { }
}
