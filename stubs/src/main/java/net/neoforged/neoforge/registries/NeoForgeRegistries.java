// Stand-in for NeoForge 21.1's net.neoforged.neoforge.registries.NeoForgeRegistries: plain bookkeeping, no game logic.
package net.neoforged.neoforge.registries;

import com.mojang.serialization.Lifecycle;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.attachment.AttachmentType;

public class NeoForgeRegistries {

    public static final Registry<AttachmentType<?>> ATTACHMENT_TYPES = addToRoot(new MappedRegistry<>(Keys.ATTACHMENT_TYPES, Lifecycle.stable()));

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static <T> Registry<T> addToRoot(Registry<T> registry) {
        Registry.register((Registry) BuiltInRegistries.REGISTRY, registry.key().location(), registry);
        return registry;
    }

    public static final class Keys {

        public static final ResourceKey<Registry<AttachmentType<?>>> ATTACHMENT_TYPES = key("attachment_types");

        static {
            NeoForgeRegistries.ATTACHMENT_TYPES.key();
        }

        private static <T> ResourceKey<Registry<T>> key(String name) {
            return ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoforge", name));
        }
    }
}
