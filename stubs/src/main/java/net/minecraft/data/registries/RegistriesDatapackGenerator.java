// Stand-in for Minecraft 1.21.1's net.minecraft.data.registries.RegistriesDatapackGenerator (NeoForge 21.1 API): plain bookkeeping, no game logic.
package net.minecraft.data.registries;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.RecordComponent;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentMap;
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

public class RegistriesDatapackGenerator implements DataProvider {

    private static final int MAX_DEPTH = 24;

    private static final List<String> COMPONENT_HOLDERS = List.of("net.minecraft.world.item.enchantment.EnchantmentEffectComponents", "net.minecraft.core.component.DataComponents");

    private final PackOutput output;

    private final CompletableFuture<HolderLookup.Provider> registries;

    private final Predicate<String> namespacePredicate;

    public RegistriesDatapackGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this(output, registries, namespace -> true);
    }

    public RegistriesDatapackGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, Set<String> modIds) {
        this(output, registries, modIds::contains);
    }

    private RegistriesDatapackGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, Predicate<String> namespacePredicate) {
        this.output = output;
        this.registries = registries;
        this.namespacePredicate = namespacePredicate;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cachedOutput) {
        return this.registries.thenCompose(provider -> {
            List<CompletableFuture<?>> writes = new ArrayList<>();
            provider.listRegistries().forEach(registryKey -> writeRegistry(cachedOutput, provider, registryKey, writes));
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    private <T> void writeRegistry(CachedOutput cachedOutput, HolderLookup.Provider provider, ResourceKey<? extends Registry<?>> registryKey, List<CompletableFuture<?>> writes) {
        @SuppressWarnings("unchecked")
        ResourceKey<? extends Registry<T>> key = (ResourceKey<? extends Registry<T>>) registryKey;
        PackOutput.PathProvider paths = this.output.createRegistryElementsPathProvider(key);
        provider.<T>lookup(key).ifPresent(lookup -> lookup.listElements().filter(holder -> this.namespacePredicate.test(holder.key().location().getNamespace())).forEach(holder -> writes.add(DataProvider.saveStable(cachedOutput, toJson(holder.value()), paths.json(holder.key().location())))));
    }

    @Override
    public String getName() {
        return "Registries";
    }

    public static JsonElement toJson(Object value) {
        return write(value, 0, new IdentityHashMap<>());
    }

    private static JsonElement write(Object value, int depth, Map<Object, Boolean> visiting) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement json) {
            return json;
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
            return new JsonPrimitive(constant.name().toLowerCase(java.util.Locale.ROOT));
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
            Optional<? extends ResourceKey<?>> key = holder.unwrapKey();
            return key.isPresent() ? new JsonPrimitive(key.get().location().toString()) : write(holder.value(), depth + 1, visiting);
        }
        if (value instanceof HolderSet<?> set) {
            Optional<? extends TagKey<?>> tag = set.unwrapKey();
            if (tag.isPresent()) {
                return new JsonPrimitive("#" + tag.get().location());
            }
            JsonArray array = new JsonArray();
            set.forEach(holder -> array.add(write(holder, depth + 1, visiting)));
            return array.size() == 1 ? array.get(0) : array;
        }
        if (value instanceof Optional<?> optional) {
            return optional.isPresent() ? write(optional.get(), depth + 1, visiting) : JsonNull.INSTANCE;
        }
        if (value instanceof Component component) {
            JsonObject object = new JsonObject();
            if (component instanceof MutableComponent mutable && mutable.getTranslationKey() != null) {
                object.addProperty("translate", mutable.getTranslationKey());
            } else {
                object.addProperty("text", component.getString());
            }
            return object;
        }
        Optional<ResourceLocation> registered = registeredName(value);
        if (registered.isPresent()) {
            return new JsonPrimitive(registered.get().toString());
        }
        if (depth > MAX_DEPTH || visiting.containsKey(value)) {
            return new JsonPrimitive(String.valueOf(value));
        }
        visiting.put(value, Boolean.TRUE);
        try {
            return writeStructure(value, depth, visiting);
        } finally {
            visiting.remove(value);
        }
    }

    private static JsonElement writeStructure(Object value, int depth, Map<Object, Boolean> visiting) {
        if (value instanceof DataComponentMap components) {
            JsonObject object = new JsonObject();
            for (var type : components.keySet()) {
                String name = registeredName(type).map(ResourceLocation::toString).orElseGet(() -> componentConstantName(type));
                object.add(name, write(components.get(type), depth + 1, visiting));
            }
            return object;
        }
        if (value instanceof Map<?, ?> map) {
            JsonObject object = new JsonObject();
            map.forEach((k, v) -> {
                JsonElement key = write(k, depth + 1, visiting);
                object.add(key.isJsonPrimitive() ? key.getAsString() : key.toString(), write(v, depth + 1, visiting));
            });
            return object;
        }
        if (value instanceof Iterable<?> iterable) {
            JsonArray array = new JsonArray();
            iterable.forEach(element -> array.add(write(element, depth + 1, visiting)));
            return array;
        }
        if (value.getClass().isArray()) {
            JsonArray array = new JsonArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                array.add(write(Array.get(value, i), depth + 1, visiting));
            }
            return array;
        }
        JsonObject object = new JsonObject();
        if (value.getClass().isRecord()) {
            for (RecordComponent component : value.getClass().getRecordComponents()) {
                try {
                    component.getAccessor().setAccessible(true);
                    put(object, component.getName(), write(component.getAccessor().invoke(value), depth + 1, visiting));
                } catch (ReflectiveOperationException | RuntimeException e) {
                    put(object, component.getName(), new JsonPrimitive("<unreadable>"));
                }
            }
            return object;
        }
        for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    put(object, field.getName(), write(field.get(value), depth + 1, visiting));
                } catch (ReflectiveOperationException | RuntimeException e) {
                    put(object, field.getName(), new JsonPrimitive("<unreadable>"));
                }
            }
        }
        return object.size() == 0 ? new JsonPrimitive(String.valueOf(value)) : object;
    }

    private static String componentConstantName(Object type) {
        for (String holder : COMPONENT_HOLDERS) {
            try {
                for (Field field : Class.forName(holder).getFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && field.get(null) == type) {
                        return ResourceLocation.withDefaultNamespace(field.getName().toLowerCase(java.util.Locale.ROOT)).toString();
                    }
                }
            } catch (ReflectiveOperationException | LinkageError e) {
            }
        }
        return String.valueOf(type);
    }

    private static void put(JsonObject object, String name, JsonElement value) {
        if (!value.isJsonNull()) {
            object.add(snakeCase(name), value);
        }
    }

    private static String snakeCase(String name) {
        StringBuilder out = new StringBuilder();
        for (char c : name.toCharArray()) {
            if (Character.isUpperCase(c)) {
                out.append('_').append(Character.toLowerCase(c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Optional<ResourceLocation> registeredName(Object value) {
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            Optional<? extends ResourceKey<?>> key = ((Registry) registry).getResourceKey(value);
            if (key.isPresent()) {
                return Optional.of(key.get().location());
            }
        }
        return Optional.empty();
    }
}
