// Stand-in for Minecraft 1.21.1's net.minecraft.world.food.FoodData: plain bookkeeping, no game logic.
package net.minecraft.world.food;

public class FoodData {

    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void eat(int foodLevelModifier, float saturationLevelModifier) {
        foodLevel = Math.clamp(foodLevel + foodLevelModifier, 0, 20);
        saturationLevel = Math.clamp(saturationLevel + foodLevelModifier * saturationLevelModifier * 2.0F, 0.0F, foodLevel);
    }

    public int getFoodLevel() { return foodLevel; }

    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
}
