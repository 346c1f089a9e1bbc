// Stand-in for Minecraft 1.21.1's net.minecraft.world.inventory.MenuType: plain bookkeeping, no game logic.
package net.minecraft.world.inventory;

/** A kind of container menu; the stand-in registers none. */
public class MenuType<T extends AbstractContainerMenu> {
}
