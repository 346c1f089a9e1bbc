// Stand-in for Minecraft 1.21.1's net.minecraft.world.food.FoodProperties: plain bookkeeping, no game logic.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat, float eatSeconds) {
}
