// Stand-in for Minecraft 1.21.1's net.minecraft.world.food.FoodProperties: plain bookkeeping, no game logic.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat, float eatSeconds) {

    public static class Builder {

        private int nutrition;

        private float saturationModifier;

        private boolean canAlwaysEat;

        private float eatSeconds = 1.6F;

        public Builder nutrition(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder saturationModifier(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public FoodProperties build() {
            return new FoodProperties(this.nutrition, this.nutrition * this.saturationModifier * 2.0F, this.canAlwaysEat, this.eatSeconds);
        }
    }
}
