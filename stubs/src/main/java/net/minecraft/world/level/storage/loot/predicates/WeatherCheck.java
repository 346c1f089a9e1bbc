// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.storage.loot.predicates.WeatherCheck: plain bookkeeping, no game logic.
package net.minecraft.world.level.storage.loot.predicates;

/**
 * Minecraft also checks thunder and wraps both flags in Optionals.
 */
public record WeatherCheck(Boolean raining) implements LootItemCondition {

    public static Builder weather() { return new Builder(); }

    public static class Builder implements LootItemCondition.Builder {

        private Boolean isRaining;

        public Builder setRaining(Boolean raining) {
            this.isRaining = raining;
            return this;
        }

        public WeatherCheck build() { return new WeatherCheck(this.isRaining); }
    }
}
