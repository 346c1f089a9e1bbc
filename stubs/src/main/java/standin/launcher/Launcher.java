// Stand-in launcher code (not part of the mod): starts the stand-in game with the mods on the class path, as the
// real loader would (run it with MixinAgent as -javaagent), or, with "data <folder>", runs the data generators.
package standin.launcher;

import com.mojang.authlib.GameProfile;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Items;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class Launcher {
    private static Game game;

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("data")) {
            System.out.println("Data run: " + runData(Path.of(args[1])) + " providers wrote into " + args[1]);
        } else {
            System.out.println(start().summary());
        }
        // The mod's delay scheduler thread is not a daemon: end the process as the game's shutdown would
        System.exit(0);
    }

    /** Starts the game once per process and hands out the same handle afterwards. */
    public static synchronized Game start() {
        if (game == null) {
            try {
                game = create();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Mod loading failed", e);
            }
        }
        return game;
    }

    /** Runs the mods' data providers into the folder (the mods are loaded once per process) and says how many ran. */
    public static synchronized int runData(Path output) throws Exception {
        DataGenerator generator = gatherData(game != null ? game.loader() : load(), output);
        generator.run();
        return generator.getProvidersView().size();
    }

    /** Constructs the mods and fires the mod-bus start-up events, in the game's order. */
    private static ModLoader load() throws ReflectiveOperationException {
        ModLoader loader = new ModLoader();
        loader.construct();
        List<Registry<?>> registries = new ArrayList<>();
        BuiltInRegistries.REGISTRY.forEach(registries::add);
        // Attributes first: effects and enchantment definitions read attribute holders
        registries.sort(Comparator.comparing(r -> r.key() != Registries.ATTRIBUTE));
        for (Registry<?> registry : registries) {
            loader.postToMods(new RegisterEvent(registry.key(), registry));
        }
        var attributes = DefaultAttributes.createModificationBuilders();
        loader.postToMods(new EntityAttributeModificationEvent(attributes));
        DefaultAttributes.addModifications(attributes);
        for (ModContainer container : loader.mods.values()) {
            // Posted one mod at a time on this thread, where FML runs common setup in parallel on
            // worker threads.
            container.getEventBus().post(new FMLCommonSetupEvent(container));
        }
        loader.postToMods(new RegisterPayloadHandlersEvent());
        return loader;
    }

    /** Posts GatherDataEvent to every mod; the generator then holds the mods' data providers. */
    private static DataGenerator gatherData(ModLoader loader, Path output) {
        Items.AIR.getDefaultInstance();
        RegistryAccess base = (RegistryAccess) new RegistrySetBuilder().add(Registries.DAMAGE_TYPE, DamageTypes::bootstrap)
                .build(RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY));
        // The vanilla damage-type tag the game's own code checks
        Registry<DamageType> damageTypes = base.registryOrThrow(Registries.DAMAGE_TYPE);
        // Only arrow and thrown are bound to this tag, where vanilla's is_projectile tag also
        // holds others such as trident.
        damageTypes.bindTags(Map.of(DamageTypeTags.IS_PROJECTILE, List.of(damageTypes.getHolderOrThrow(DamageTypes.ARROW), damageTypes.getHolderOrThrow(DamageTypes.THROWN))));
        DataGenerator generator = new DataGenerator(output);
        // With checking disabled, NeoForge's helper reports every referenced file as existing, and
        // no resource packs are searched.
        ExistingFileHelper files = new ExistingFileHelper(List.of(), Set.of(), false, null, null);
        for (ModContainer container : loader.mods.values()) {
            GatherDataEvent.DataGeneratorConfig config = new GatherDataEvent.DataGeneratorConfig(Set.of(container.getModId()), output,
                    List.of(), CompletableFuture.completedFuture(base), true, true);
            container.getEventBus().post(new GatherDataEvent(container, generator, config, files));
        }
        return generator;
    }

    private static Game create() throws ReflectiveOperationException {
        ModLoader loader = load();
        // The data-pack registries, built in memory the way the data run builds them
        DataGenerator generator = gatherData(loader, Path.of("run", "data"));
        RegistryAccess registryAccess = null;
        for (DataProvider provider : generator.getProvidersView().values()) {
            if (provider instanceof DatapackBuiltinEntriesProvider entries) {
                registryAccess = (RegistryAccess) entries.getRegistryProvider().join();
            }
        }
        for (DataProvider provider : generator.getProvidersView().values()) {
            if (provider instanceof TagsProvider<?> tags) {
                tags.bindTags();
            }
        }

        MinecraftServer server = new MinecraftServer(registryAccess);
        ServerLifecycleHooks.handleServerAboutToStart(server);
        ServerLevel level = new ServerLevel(server);
        // The id hashes the bare name, unlike vanilla offline ids, which hash "OfflinePlayer:"
        // plus the name.
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player");
        ServerPlayer serverPlayer = new ServerPlayer(server, level, profile, ClientInformation.createDefault());
        level.addFreshEntity(serverPlayer);

        Minecraft minecraft = new Minecraft();
        ClientLevel clientLevel = new ClientLevel(registryAccess);
        minecraft.setLevel(clientLevel);
        LocalPlayer localPlayer = new LocalPlayer(minecraft, clientLevel, profile);
        clientLevel.addFreshEntity(localPlayer);
        minecraft.player = localPlayer;

        loader.postToMods(new RegisterParticleProvidersEvent(minecraft.particleEngine));
        EntityRenderDispatcher dispatcher = minecraft.getEntityRenderDispatcher();
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(dispatcher, minecraft.getItemRenderer());
        dispatcher.playerRenderers.put(PlayerSkin.Model.WIDE, new PlayerRenderer(context, false));
        dispatcher.playerRenderers.put(PlayerSkin.Model.SLIM, new PlayerRenderer(context, true));
        for (var type : BuiltInRegistries.ENTITY_TYPE) {
            if (DefaultAttributes.hasSupplier(type)) {
                // Every type with default attributes gets the same humanoid renderer instead of
                // its own, and other types get none.
                dispatcher.renderers.put(type, mobRenderer(context));
            }
        }
        loader.postToMods(new EntityRenderersEvent.AddLayers(dispatcher.renderers, dispatcher.playerRenderers, context));
        return new Game(loader, server, level, serverPlayer, minecraft);
    }

    /** A plain humanoid renderer for every living entity type: the stand-in has no mob models. */
    private static LivingEntityRenderer<LivingEntity, HumanoidModel<LivingEntity>> mobRenderer(EntityRendererProvider.Context context) {
        HumanoidModel<LivingEntity> model = new HumanoidModel<>(new ModelPart(List.of(new ModelPart.Cube(-4, 0, -4, 8, 8, 8)), Map.of()));
        return new LivingEntityRenderer<>(context, model, 0.5f) {
            @Override
            public ResourceLocation getTextureLocation(LivingEntity entity) {
                return ResourceLocation.withDefaultNamespace("textures/entity/mob.png");
            }
        };
    }
}
