// Stand-in for NeoForge 21.1's net.neoforged.neoforge.registries.DeferredHolder: plain bookkeeping, no game logic.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;
    private Holder<R> holder;
    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation valueName) {
        return new DeferredHolder<>(ResourceKey.create(registryKey, valueName));
    }
    public T value() {
        if (this.holder == null) {
            this.holder = ((Registry<R>) BuiltInRegistries.REGISTRY.get(this.key.registry())).getHolder(this.key).orElseThrow();
        }
        return (T) this.holder.value();
    }
    public T get() { return value(); }
    public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(this.key); }
    /**
     * An unregistered key throws here through value(), where NeoForge returns false.
     */
    public boolean is(TagKey<R> tag) { return value() != null && this.holder.is(tag); }
    public boolean equals(Object obj) { return obj instanceof Holder<?> other && other.unwrapKey().equals(unwrapKey()); }
    public int hashCode() { return this.key.hashCode(); }
}
