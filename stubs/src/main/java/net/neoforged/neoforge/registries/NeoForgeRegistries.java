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
    public static final Registry<AttachmentType<?>> ATTACHMENT_TYPES = (Registry) Registry.register((Registry) BuiltInRegistries.REGISTRY, Keys.ATTACHMENT_TYPES.location(), new MappedRegistry<>(Keys.ATTACHMENT_TYPES, Lifecycle.stable()));
    public static final class Keys {
        public static final ResourceKey<Registry<AttachmentType<?>>> ATTACHMENT_TYPES = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoforge", "attachment_types"));
        // The registry must exist (in BuiltInRegistries.REGISTRY) as soon as a mod names its key
        private static final Object REGISTRY = NeoForgeRegistries.ATTACHMENT_TYPES;
    }
}
