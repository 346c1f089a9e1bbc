// Stand-in for NeoForge 21.1's net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider: plain bookkeeping, no game logic.
package net.neoforged.neoforge.common.data;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.RecordComponent;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.StringRepresentable;
import org.jetbrains.annotations.Nullable;

public class DatapackBuiltinEntriesProvider implements DataProvider {

    private final PackOutput output;

    private final CompletableFuture<RegistrySetBuilder.PatchedRegistries> registries;

    private final CompletableFuture<HolderLookup.Provider> fullRegistries;

    private final List<? extends ResourceKey<? extends Registry<?>>> builtKeys;

    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.registries = registries.thenApply(datapackEntriesBuilder::buildPatch);
        this.fullRegistries = this.registries.thenApply(RegistrySetBuilder.PatchedRegistries::full);
        this.builtKeys = datapackEntriesBuilder.getEntryKeys();
        this.modIds = Set.copyOf(modIds);
    }

    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() {
        return this.fullRegistries;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cachedOutput) {
        return this.registries.thenCompose(patched -> {
            List<CompletableFuture<?>> writes = new ArrayList<>();
            for (ResourceKey<? extends Registry<?>> key : this.builtKeys) {
                writeRegistry(cachedOutput, patched.patches(), key, writes);
            }
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    private <T> void writeRegistry(CachedOutput cachedOutput, HolderLookup.Provider patches, ResourceKey<? extends Registry<?>> untypedKey, List<CompletableFuture<?>> writes) {
        @SuppressWarnings("unchecked")
        ResourceKey<? extends Registry<T>> key = (ResourceKey<? extends Registry<T>>) untypedKey;
        PackOutput.PathProvider paths = this.output.createRegistryElementsPathProvider(key);
        patches.lookupOrThrow(key).listElements().filter(holder -> this.modIds.contains(holder.key().location().getNamespace())).forEach(holder -> writes.add(writeEntry(cachedOutput, paths.json(holder.key().location()), holder)));
    }

    private static <T> CompletableFuture<?> writeEntry(CachedOutput cachedOutput, Path path, Holder.Reference<T> holder) {
        T value = holder.value();
        Codec<T> codec = directCodec(value);
        JsonElement json = codec != null ? codec.encodeStart(JsonOps.INSTANCE, value).getOrThrow(message -> new IllegalStateException("Could not encode " + holder.key() + ": " + message)) : describe(value, 0);
        return DataProvider.saveStable(cachedOutput, json, path);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    private static <T> Codec<T> directCodec(T value) {
        try {
            Field field = value.getClass().getField("DIRECT_CODEC");
            if (Modifier.isStatic(field.getModifiers()) && Codec.class.isAssignableFrom(field.getType())) {
                return (Codec<T>) field.get(null);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
        return null;
    }

    private static JsonElement describe(@Nullable Object value, int depth) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (depth > 32) {
            return new JsonPrimitive(String.valueOf(value));
        }
        if (value instanceof String || value instanceof Character) {
            return new JsonPrimitive(value.toString());
        }
        if (value instanceof Number number) {
            return new JsonPrimitive(number);
        }
        if (value instanceof Boolean bool) {
            return new JsonPrimitive(bool);
        }
        if (value instanceof StringRepresentable representable) {
            return new JsonPrimitive(representable.getSerializedName());
        }
        if (value instanceof Enum<?> constant) {
            return new JsonPrimitive(constant.name().toLowerCase(Locale.ROOT));
        }
        if (value instanceof Optional<?> optional) {
            return optional.isPresent() ? describe(optional.get(), depth + 1) : JsonNull.INSTANCE;
        }
        if (value instanceof ResourceLocation location) {
            return new JsonPrimitive(location.toString());
        }
        if (value instanceof ResourceKey<?> key) {
            return new JsonPrimitive(key.location().toString());
        }
        if (value instanceof TagKey<?> tag) {
            return new JsonPrimitive("#" + tag.location());
        }
        if (value instanceof Holder<?> holder) {
            return holder.unwrapKey().<JsonElement>map(key -> new JsonPrimitive(key.location().toString())).orElseGet(() -> describe(holder.value(), depth + 1));
        }
        if (value instanceof HolderSet<?> set) {
            if (set.unwrapKey().isPresent()) {
                return new JsonPrimitive("#" + set.unwrapKey().get().location());
            }
            JsonArray array = new JsonArray();
            set.forEach(holder -> array.add(describe(holder, depth + 1)));
            return array;
        }
        if (value instanceof MutableComponent component && component.getTranslationKey() != null) {
            JsonObject object = new JsonObject();
            object.addProperty("translate", component.getTranslationKey());
            return object;
        }
        if (value instanceof Component component) {
            return new JsonPrimitive(component.getString());
        }
        if (value instanceof DataComponentMap components) {
            JsonObject object = new JsonObject();
            for (DataComponentType<?> type : components.keySet()) {
                String name = registeredName(type);
                object.add(name != null ? name : type.toString(), describe(components.get(type), depth + 1));
            }
            return object;
        }
        if (value instanceof Map<?, ?> map) {
            JsonObject object = new JsonObject();
            map.forEach((key, element) -> object.add(String.valueOf(key), describe(element, depth + 1)));
            return object;
        }
        if (value instanceof Iterable<?> iterable) {
            JsonArray array = new JsonArray();
            iterable.forEach(element -> array.add(describe(element, depth + 1)));
            return array;
        }
        if (value.getClass().isArray()) {
            JsonArray array = new JsonArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                array.add(describe(Array.get(value, i), depth + 1));
            }
            return array;
        }
        if (value instanceof Record) {
            JsonObject object = new JsonObject();
            for (RecordComponent component : value.getClass().getRecordComponents()) {
                try {
                    Method accessor = component.getAccessor();
                    accessor.setAccessible(true);
                    Object element = accessor.invoke(value);
                    if (!(element instanceof Optional<?> optional && optional.isEmpty())) {
                        object.add(component.getName(), describe(element, depth + 1));
                    }
                } catch (ReflectiveOperationException | RuntimeException e) {
                    object.addProperty(component.getName(), "<unreadable: " + e + ">");
                }
            }
            return object;
        }
        String name = registeredName(value);
        return new JsonPrimitive(name != null ? name : value.toString());
    }

    @Nullable
    @SuppressWarnings("unchecked")
    private static String registeredName(Object value) {
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            try {
                ResourceLocation key = ((Registry<Object>) registry).getKey(value);
                if (key != null) {
                    return key.toString();
                }
            } catch (ClassCastException e) {
            }
        }
        return null;
    }

    @Override
    public String getName() {
        return "Registries: " + this.modIds;
    }
}
