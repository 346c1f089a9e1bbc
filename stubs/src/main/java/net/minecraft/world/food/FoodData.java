// Stand-in for Minecraft 1.21.1's net.minecraft.world.food.FoodData: plain bookkeeping, no game logic.
package net.minecraft.world.food;

public class FoodData {

    private int foodLevel = 20;

    private float saturationLevel = 5.0F;

    private float exhaustionLevel;

    private void add(int foodLevel, float saturationLevel) {
        this.foodLevel = Math.max(0, Math.min(20, foodLevel + this.foodLevel));
        this.saturationLevel = Math.max(0.0F, Math.min((float) this.foodLevel, saturationLevel + this.saturationLevel));
    }

    public void eat(int foodLevelModifier, float saturationLevelModifier) {
        this.add(foodLevelModifier, (float) foodLevelModifier * saturationLevelModifier * 2.0F);
    }

    public void eat(FoodProperties foodProperties) {
        this.add(foodProperties.nutrition(), foodProperties.saturation());
    }

    public int getFoodLevel() {
        return this.foodLevel;
    }

    public void addExhaustion(float exhaustion) {
        this.exhaustionLevel = Math.min(this.exhaustionLevel + exhaustion, 40.0F);
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }
}
