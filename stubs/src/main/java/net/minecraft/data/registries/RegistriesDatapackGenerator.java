// Stand-in for Minecraft 1.21.1's RegistriesDatapackGenerator (NeoForge 21.1 API): plain bookkeeping, no game logic.
package net.minecraft.data.registries;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.lang.reflect.RecordComponent;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.critereon.EntityTypePredicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.Vec3i;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class RegistriesDatapackGenerator implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final Set<String> modIds;

    public RegistriesDatapackGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.modIds = modIds;
    }

    public String getName() { return "Registries: " + modIds; }

    public CompletableFuture<?> run(CachedOutput cachedOutput) {
        // Blocks until the registries are ready, while Minecraft chains the writes onto the future
        // instead.
        HolderLookup.Provider provider = registries.join();
        // Walks every listed registry and encodes each element by reflection through toJson, while
        // Minecraft's generator covers only the data-driven registries and encodes each element
        // with that registry's codec.
        provider.listRegistries().forEach(key -> provider.lookupOrThrow(key).listElements().filter(holder -> modIds.contains(holder.key().location().getNamespace()))
                .forEach(holder -> DataProvider.saveStable(cachedOutput, toJson(holder.value()), output.createRegistryElementsPathProvider(key).json(holder.key().location()))));
        return CompletableFuture.completedFuture(null);
    }

    // A short reflective writer: records become objects with vanilla's field names, registered things their ids.
    @SuppressWarnings("unchecked")
    private static JsonElement toJson(Object value) {
        if (value instanceof Optional<?> optional) {
            value = optional.orElse(null);
        }
        if (value instanceof EntityTypePredicate predicate) {
            value = predicate.types();
        }
        if (value instanceof Holder<?> holder) {
            value = holder.unwrapKey().isPresent() ? holder.unwrapKey().get() : holder.value();
        }
        if (value instanceof HolderSet<?> set && set.unwrapKey().isPresent()) {
            value = "#" + set.unwrapKey().get().location();
        }
        if (value instanceof TagKey<?> tag) {
            value = tag.location();
        }
        if (value instanceof ResourceKey<?> key) {
            value = key.location();
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            ResourceLocation id = ((Registry<Object>) registry).getKey(value);
            value = id != null ? id : value;
        }
        JsonObject object = new JsonObject();
        if (value instanceof Vec3i vec) {
            JsonArray array = new JsonArray();
            array.add(vec.getX());
            array.add(vec.getY());
            array.add(vec.getZ());
            return array;
        } else if (value instanceof BlockStateProvider provider) {
            object.addProperty("type", "minecraft:simple_state_provider");
            object.add("state", toJson(provider.getState(null, BlockPos.ZERO)));
        } else if (value instanceof BlockState state) {
            object.add("Name", toJson(state.getBlock()));
        } else if (value instanceof DataComponentMap components) {
            components.keySet().forEach(type -> object.add(toJson(type).getAsString(), toJson(components.get(type))));
        } else if (value instanceof Map<?, ?> map) {
            map.forEach((k, v) -> object.add(String.valueOf(k), toJson(v)));
        } else if (value instanceof Iterable<?> iterable) {
            JsonArray array = new JsonArray();
            iterable.forEach(element -> array.add(toJson(element)));
            return array;
        } else if (value instanceof Record) {
            for (RecordComponent component : value.getClass().getRecordComponents()) {
                try {
                    component.getAccessor().setAccessible(true);
                    JsonElement json = toJson(component.getAccessor().invoke(value));
                    if (component.getType() == Enchantment.EnchantmentDefinition.class) { // the definition's fields stand at the top level
                        json.getAsJsonObject().asMap().forEach(object::add);
                    } else {
                        object.add(component.getName().replaceAll("([A-Z])", "_$1").toLowerCase(Locale.ROOT), json);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        } else {
            return value == null ? JsonNull.INSTANCE : value instanceof Number n ? new JsonPrimitive(n) : value instanceof Boolean b ? new JsonPrimitive(b)
                    : new JsonPrimitive(value instanceof Enum<?> e ? e.name().toLowerCase() : String.valueOf(value));
        }
        return object;
    }
}
