// Stand-in for Minecraft 1.21.1's net.minecraft.data.tags.TagsProvider (NeoForge 21.1 API): plain bookkeeping, no game logic.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.logging.LogUtils;
import java.util.ArrayList;
import java.util.HashSet;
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
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagBuilder;
import net.minecraft.tags.TagEntry;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;

public abstract class TagsProvider<T> implements DataProvider {

    private static final Logger LOGGER = LogUtils.getLogger();

    protected final PackOutput.PathProvider pathProvider;

    private final CompletableFuture<HolderLookup.Provider> lookupProvider;

    private final CompletableFuture<Void> contentsDone = new CompletableFuture<>();

    protected final ResourceKey<? extends Registry<T>> registryKey;

    protected final Map<ResourceLocation, TagBuilder> builders = new LinkedHashMap<>();

    protected final String modId;

    @Nullable
    protected final ExistingFileHelper existingFileHelper;

    private boolean tagsAdded;

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createRegistryTagsPathProvider(registryKey);
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    @Override
    public String getName() {
        return "Tags for " + this.registryKey.location() + " mod id " + this.modId;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        collectTags();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        this.builders.forEach((id, builder) -> {
            JsonObject json = new JsonObject();
            if (builder.isReplace()) {
                json.addProperty("replace", true);
            }
            JsonArray values = new JsonArray();
            for (TagEntry entry : builder.build()) {
                String text = entry.isTag() ? "#" + entry.getId() : entry.getId().toString();
                if (entry.isRequired()) {
                    values.add(text);
                } else {
                    JsonObject optional = new JsonObject();
                    optional.addProperty("id", text);
                    optional.addProperty("required", false);
                    values.add(optional);
                }
            }
            json.add("values", values);
            writes.add(DataProvider.saveStable(output, json, this.pathProvider.json(id)));
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    public synchronized Map<TagKey<T>, List<TagEntry>> collectTags() {
        if (!this.tagsAdded) {
            this.tagsAdded = true;
            addTags(this.lookupProvider.join());
            this.contentsDone.complete(null);
        }
        Map<TagKey<T>, List<TagEntry>> tags = new LinkedHashMap<>();
        this.builders.forEach((id, builder) -> tags.put(TagKey.create(this.registryKey, id), builder.build()));
        return tags;
    }

    public synchronized Map<TagKey<T>, List<Holder<T>>> bindTags() {
        collectTags();
        Registry<T> registry = findRegistry();
        Map<ResourceLocation, List<Holder<T>>> resolved = new LinkedHashMap<>();
        for (ResourceLocation id : this.builders.keySet()) {
            resolve(id, registry, resolved, new HashSet<>());
        }
        Map<TagKey<T>, List<Holder<T>>> bound = new LinkedHashMap<>();
        resolved.forEach((id, contents) -> {
            TagKey<T> key = TagKey.create(this.registryKey, id);
            Set<Holder<T>> merged = new LinkedHashSet<>();
            if (!this.builders.get(id).isReplace()) {
                registry.getTag(key).filter(HolderSet::isBound).ifPresent(existing -> existing.forEach(merged::add));
            }
            merged.addAll(contents);
            bound.put(key, List.copyOf(merged));
        });
        registry.bindTags(bound);
        return bound;
    }

    private List<Holder<T>> resolve(ResourceLocation id, Registry<T> registry, Map<ResourceLocation, List<Holder<T>>> resolved, Set<ResourceLocation> visiting) {
        List<Holder<T>> done = resolved.get(id);
        if (done != null) {
            return done;
        }
        if (!visiting.add(id)) {
            LOGGER.warn("Tag cycle through #{} in {}", id, this.registryKey.location());
            return List.of();
        }
        Set<Holder<T>> contents = new LinkedHashSet<>();
        for (TagEntry entry : this.builders.get(id).build()) {
            if (entry.isTag()) {
                if (this.builders.containsKey(entry.getId())) {
                    contents.addAll(resolve(entry.getId(), registry, resolved, visiting));
                } else {
                    Optional<HolderSet.Named<T>> tag = registry.getTag(TagKey.create(this.registryKey, entry.getId()));
                    if (tag.isPresent() && tag.get().isBound()) {
                        tag.get().forEach(contents::add);
                    } else if (entry.isRequired()) {
                        LOGGER.warn("Tag #{} refers to unknown tag #{} in {}", id, entry.getId(), this.registryKey.location());
                    }
                }
            } else {
                Optional<Holder.Reference<T>> holder = registry.getHolder(ResourceKey.create(this.registryKey, entry.getId()));
                if (holder.isPresent()) {
                    contents.add(holder.get());
                } else if (entry.isRequired()) {
                    LOGGER.warn("Tag #{} refers to unregistered {} in {}", id, entry.getId(), this.registryKey.location());
                }
            }
        }
        List<Holder<T>> list = List.copyOf(contents);
        resolved.put(id, list);
        return list;
    }

    @SuppressWarnings("unchecked")
    private Registry<T> findRegistry() {
        HolderLookup.Provider provider = this.lookupProvider.join();
        if (provider instanceof RegistryAccess access) {
            Optional<Registry<T>> registry = access.registry(this.registryKey);
            if (registry.isPresent()) {
                return registry.get();
            }
        }
        Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY.get(this.registryKey.location());
        if (registry == null) {
            throw new IllegalStateException("No registry " + this.registryKey.location() + " to bind tags on");
        }
        return registry;
    }

    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>(getOrCreateRawBuilder(tag), this.modId);
    }

    protected TagBuilder getOrCreateRawBuilder(TagKey<T> tag) {
        return this.builders.computeIfAbsent(tag.location(), id -> TagBuilder.create());
    }

    public CompletableFuture<TagLookup<T>> contentsGetter() {
        return this.contentsDone.thenApply(v -> (TagLookup<T>) key -> Optional.ofNullable(this.builders.get(key.location())));
    }

    public static class TagAppender<T> {

        protected final TagBuilder builder;

        protected final String modId;

        protected TagAppender(TagBuilder builder, String modId) {
            this.builder = builder;
            this.modId = modId;
        }

        public final TagAppender<T> add(ResourceKey<T> key) {
            this.builder.addElement(key.location());
            return this;
        }

        @SafeVarargs
        public final TagAppender<T> add(ResourceKey<T>... keys) {
            for (ResourceKey<T> key : keys) {
                this.builder.addElement(key.location());
            }
            return this;
        }

        public TagAppender<T> addTag(TagKey<T> tag) {
            this.builder.addTag(tag.location());
            return this;
        }

        public TagAppender<T> addOptionalTag(ResourceLocation location) {
            this.builder.addOptionalTag(location);
            return this;
        }

        public TagAppender<T> replace() {
            return replace(true);
        }

        public TagAppender<T> replace(boolean value) {
            this.builder.replace(value);
            return this;
        }
    }

    @FunctionalInterface
    public interface TagLookup<T> extends Function<TagKey<T>, Optional<TagBuilder>> {

        static <T> TagLookup<T> empty() {
            return key -> Optional.empty();
        }

        default boolean contains(TagKey<T> key) {
            return apply(key).isPresent();
        }
    }
}
