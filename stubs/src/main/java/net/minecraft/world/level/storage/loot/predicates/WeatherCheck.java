// Stand-in for Minecraft 1.21.1's net.minecraft.world.level.storage.loot.predicates.WeatherCheck: plain bookkeeping, no game logic.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.Optional;

public record WeatherCheck(Optional<Boolean> isRaining, Optional<Boolean> isThundering) implements LootItemCondition {

    public static WeatherCheck.Builder weather() {
        return new WeatherCheck.Builder();
    }

    public static class Builder implements LootItemCondition.Builder {

        private Optional<Boolean> isRaining = Optional.empty();

        private Optional<Boolean> isThundering = Optional.empty();

        public WeatherCheck.Builder setRaining(Boolean raining) {
            this.isRaining = Optional.of(raining);
            return this;
        }

        @Override
        public WeatherCheck build() {
            return new WeatherCheck(this.isRaining, this.isThundering);
        }
    }
}
