// Stand-in for Minecraft 1.21.1's net.minecraft.world.item.crafting.RecipeManager: plain bookkeeping, no game logic.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.Optional;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class RecipeManager {

    /**
     * Three fixed smelting recipes replace vanilla's data-pack recipes, and the constructor
     * ignores its registries.
     */
    private final List<RecipeHolder<SmeltingRecipe>> smelting = List.of(
            new RecipeHolder<>(ResourceLocation.withDefaultNamespace("iron_ingot_from_smelting_raw_iron"), new SmeltingRecipe(Items.RAW_IRON, new ItemStack(Items.IRON_INGOT))),
            new RecipeHolder<>(ResourceLocation.withDefaultNamespace("gold_ingot_from_smelting_raw_gold"), new SmeltingRecipe(Items.RAW_GOLD, new ItemStack(Items.GOLD_INGOT))),
            new RecipeHolder<>(ResourceLocation.withDefaultNamespace("stone"), new SmeltingRecipe(Items.COBBLESTONE, new ItemStack(Items.STONE))));

    public RecipeManager(HolderLookup.Provider registries) {
    }

    // Smelting is the only recipe type here.
    public <I, T> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        // The type and level arguments are ignored.
        return smelting.stream().filter(holder -> ((SingleRecipeInput) input).item().is(holder.value().ingredient())).map(holder -> (RecipeHolder<T>) (Object) holder).findFirst();
    }
}
