/*
 * Mod entry point. The constructor attaches the effect, attachment, particle and sound registers
 * to the mod event bus and registers the common config. The static handlers then cover three
 * stages: data generation builds the tag and enchantment providers; common setup hands three
 * enchantment objects to DynamicAttributeUtil; payload registration declares the single
 * client-to-server packet. In gatherData some providers are built from others, so their creation
 * order matters.
 */
package com.gallenor.enchanted.common;

import com.gallenor.enchanted.common.enchants.MomentumEnchant;
import com.gallenor.enchanted.common.enchants.PredatorEnchant;
import com.gallenor.enchanted.common.enchants.SteadfastEnchant;
import com.gallenor.enchanted.common.network.DamageItemStackPayload;
import com.gallenor.enchanted.common.registry.EnchantedAttachments;
import com.gallenor.enchanted.common.registry.EnchantedBlockTagsProvider;
import com.gallenor.enchanted.common.registry.EnchantedDamageTypeTagsProvider;
import com.gallenor.enchanted.common.registry.EnchantedEffects;
import com.gallenor.enchanted.common.registry.EnchantedEnchantmentProvider;
import com.gallenor.enchanted.common.registry.EnchantedEnchantmentTagsProvider;
import com.gallenor.enchanted.common.registry.EnchantedEntityTypeTagsProvider;
import com.gallenor.enchanted.common.registry.EnchantedItemTagsProvider;
import com.gallenor.enchanted.common.registry.EnchantedParticles;
import com.gallenor.enchanted.common.registry.EnchantedSounds;
import com.gallenor.goo_lib.util.DynamicAttributeUtil;
import com.mojang.logging.LogUtils;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import org.slf4j.Logger;

@Mod("enchanted")
@EventBusSubscriber(modid = Enchanted.MOD_ID)
public class Enchanted {
    /**
     * The namespace for every id built by loc, and the mod id that both annotations refer to.
     */
    public static final String MOD_ID = "enchanted";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * The loader calls this with the mod's own event bus. Each deferred register must be attached
     * here, before registry events fire, or its entries are never added.
     */
    public Enchanted(IEventBus modEventBus, ModContainer modContainer) {
        EnchantedEffects.MOB_EFFECTS.register(modEventBus);
        EnchantedAttachments.ATTACHMENT_TYPES.register(modEventBus);
        EnchantedParticles.PARTICLE_TYPES.register(modEventBus);
        EnchantedSounds.SOUND_EVENTS.register(modEventBus);

        modContainer.registerConfig(ModConfig.Type.COMMON, CommonConfig.SPEC);
    }

    /**
     * Builds an id in this mod's namespace, for example loc("x") yields enchanted:x.
     */
    public static ResourceLocation loc(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }

    /**
     * Runs during data generation. Each provider is added only when event.includeServer() is true,
     * so none of them run for a client-only generation.
     */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        EnchantedBlockTagsProvider blockTagsProvider = new EnchantedBlockTagsProvider(output, lookupProvider, existingFileHelper);
        generator.addProvider(event.includeServer(), blockTagsProvider);

        EnchantedDamageTypeTagsProvider damageTypeTagsProvider =
                new EnchantedDamageTypeTagsProvider(output, lookupProvider, MOD_ID, existingFileHelper);
        generator.addProvider(event.includeServer(), damageTypeTagsProvider);

        // The item tags provider takes the block tags provider's contents getter so that item tags
        // can read block tags. That is why the block provider has to exist first.
        EnchantedItemTagsProvider itemTagsProvider =
                new EnchantedItemTagsProvider(output, lookupProvider, blockTagsProvider.contentsGetter(), MOD_ID, existingFileHelper);
        generator.addProvider(event.includeServer(), itemTagsProvider);

        EnchantedEntityTypeTagsProvider entityTagsProvider =
                new EnchantedEntityTypeTagsProvider(output, lookupProvider, MOD_ID, existingFileHelper);
        generator.addProvider(event.includeServer(), entityTagsProvider);

        EnchantedEnchantmentProvider enchantmentProvider = new EnchantedEnchantmentProvider(output, lookupProvider);
        generator.addProvider(event.includeServer(), enchantmentProvider);

        // Built after the enchantment provider because it reads that provider's registry lookup
        // through getRegistryProvider(). This lets the tags resolve enchantments generated in the
        // same run.
        EnchantedEnchantmentTagsProvider enchantmentTagsProvider =
                new EnchantedEnchantmentTagsProvider(output, enchantmentProvider.getRegistryProvider(), MOD_ID, existingFileHelper);
        generator.addProvider(event.includeServer(), enchantmentTagsProvider);
    }

    /**
     * Registers three enchantment objects with DynamicAttributeUtil once, at common setup, so they
     * can supply attribute modifiers.
     */
    @SubscribeEvent
    public static void modSetup(FMLCommonSetupEvent event) {
        DynamicAttributeUtil.registerModifier(new MomentumEnchant());
        DynamicAttributeUtil.registerModifier(new PredatorEnchant());

        DynamicAttributeUtil.registerModifier(new SteadfastEnchant());
    }

    @SubscribeEvent
    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // Registers the one client-to-server payload under version string "1". The stream codec
        // decodes each packet before DamageItemStackPayload::handle receives it.
        event.registrar("1").playToServer(DamageItemStackPayload.TYPE, DamageItemStackPayload.STREAM_CODEC, DamageItemStackPayload::handle);
    }
}
