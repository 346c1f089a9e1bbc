// Stand-in for NeoForge 21.1's net.neoforged.neoforge.registries.NeoForgeRegistries: plain bookkeeping, no game logic.
package net.neoforged.neoforge.registries;

import com.mojang.serialization.Lifecycle;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.attachment.AttachmentType;

/**
 * NeoForge's own registries; each is added to {@code BuiltInRegistries.REGISTRY} when this class loads, which
 * happens at the latest when one of their {@link Keys} is first used (NeoForge creates them at start-up).
 */
public class NeoForgeRegistries {
    public static final Registry<AttachmentType<?>> ATTACHMENT_TYPES = addToRoot(new MappedRegistry<>(Keys.ATTACHMENT_TYPES, Lifecycle.stable()));

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Registry<T> addToRoot(Registry<T> registry) {
        Registry.register((Registry) BuiltInRegistries.REGISTRY, registry.key().location(), registry);
        return registry;
    }

    public static final class Keys {
        public static final ResourceKey<Registry<AttachmentType<?>>> ATTACHMENT_TYPES = key("attachment_types");

        static {
            // Loads the outer class, which creates the registries and adds them to the root registry
            NeoForgeRegistries.ATTACHMENT_TYPES.key();
        }

        private static <T> ResourceKey<Registry<T>> key(String name) {
            return ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoforge", name));
        }
    }
}
