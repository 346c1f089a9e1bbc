// Stand-in for Minecraft 1.21.1's TagsProvider (NeoForge 21.1 API): plain bookkeeping, no game logic.
package net.minecraft.data.tags;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagBuilder;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final ResourceKey<? extends Registry<T>> registryKey;
    protected final Map<ResourceLocation, TagBuilder> builders = new LinkedHashMap<>();
    protected final String modId;

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        pathProvider = output.createRegistryTagsPathProvider(registryKey);
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void addTags(HolderLookup.Provider provider);
    public String getName() { return "Tags for " + registryKey.location() + " mod id " + modId; }
    /**
     * The appender gets a null key extractor, so its add(T...) throws NullPointerException; the
     * game's base appender has no add by value.
     */
    protected TagAppender<T> tag(TagKey<T> tag) { return new TagAppender<>(getOrCreateRawBuilder(tag), null); }
    protected TagBuilder getOrCreateRawBuilder(TagKey<T> tag) { return builders.computeIfAbsent(tag.location(), id -> TagBuilder.create()); }
    /**
     * Completes at once and answers from the builders as they stand, which are empty before the
     * first run, unlike the game's future, which completes only after the tags are built.
     */
    public CompletableFuture<TagLookup<T>> contentsGetter() { return CompletableFuture.completedFuture(key -> Optional.ofNullable(builders.get(key.location()))); }

    /**
     * Writes only a values array from each builder and never checks that referenced entries exist,
     * unlike the game, which fails the run when required references are missing.
     */
    public CompletableFuture<?> run(CachedOutput output) {
        collect().forEach((id, builder) -> {
            JsonObject json = new JsonObject();
            json.add("values", new Gson().toJsonTree(builder.build()));
            DataProvider.saveStable(output, json, pathProvider.json(id));
        });
        return CompletableFuture.completedFuture(null);
    }

    private Map<ResourceLocation, TagBuilder> collect() {
        if (builders.isEmpty()) {
            // addTags runs only while no builder exists, so a tag() call made before the first run
            // keeps it from running, unlike the game, which clears the builders and calls addTags
            // on each run.
            addTags(lookupProvider.join());
        }
        return builders;
    }

    // Binds the tags on the registry, adding to what it already holds under the same names.
    public Map<TagKey<T>, List<Holder<T>>> bindTags() {
        Registry<T> registry = ((RegistryAccess) lookupProvider.join()).registryOrThrow(registryKey);
        Map<TagKey<T>, List<Holder<T>>> bound = new LinkedHashMap<>();
        collect().keySet().forEach(id -> bound.put(TagKey.create(registryKey, id), List.copyOf(resolve(registry, id))));
        registry.bindTags(bound);
        return bound;
    }

    private Set<Holder<T>> resolve(Registry<T> registry, ResourceLocation id) {
        Set<Holder<T>> holders = new LinkedHashSet<>();
        registry.getTag(TagKey.create(registryKey, id)).ifPresent(set -> set.forEach(holders::add));
        for (String entry : builders.containsKey(id) ? builders.get(id).build() : List.<String>of()) {
            if (entry.startsWith("#")) {
                holders.addAll(resolve(registry, ResourceLocation.parse(entry.substring(1))));
            } else {
                registry.getHolder(ResourceKey.create(registryKey, ResourceLocation.parse(entry))).ifPresent(holders::add);
            }
        }
        return holders;
    }

    // Adding values by themselves works for the intrinsic holder providers, which know their keys.
    public static class TagAppender<T> {
        private final TagBuilder builder;
        private final Function<T, ResourceKey<T>> keyExtractor;

        protected TagAppender(TagBuilder builder, Function<T, ResourceKey<T>> keyExtractor) {
            this.builder = builder;
            this.keyExtractor = keyExtractor;
        }

        @SafeVarargs
        public final TagAppender<T> add(ResourceKey<T>... keys) {
            for (ResourceKey<T> key : keys) {
                builder.addElement(key.location());
            }
            return this;
        }

        @SafeVarargs
        public final TagAppender<T> add(T... values) {
            for (T value : values) {
                add(keyExtractor.apply(value));
            }
            return this;
        }

        public TagAppender<T> addTag(TagKey<T> tag) {
            builder.addTag(tag.location());
            return this;
        }
    }

    public interface TagLookup<T> extends Function<TagKey<T>, Optional<TagBuilder>> {
    }
}
