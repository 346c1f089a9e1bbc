// Stand-in launcher code (not part of the mod): the handle to the started game that tests and callers use to add
// entities, post events and tick both sides.
package standin.launcher;

import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public record Game(ModLoader loader, MinecraftServer server, ServerLevel level, ServerPlayer player, Minecraft minecraft) {
    private static final BooleanSupplier ALWAYS = () -> true;

    public ClientLevel clientLevel() {
        return this.minecraft.level;
    }

    public <T extends Entity> T add(T entity) {
        entity.level().addFreshEntity(entity);
        return entity;
    }

    public <T extends Event> T post(T event) {
        return NeoForge.EVENT_BUS.post(event);
    }

    /** Runs the given number of server ticks and client ticks. */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            this.server.tickServer(ALWAYS);
            this.minecraft.tick();
        }
    }

    /** How many entries of the registry the loaded mods added. */
    private long count(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> this.loader.mods.containsKey(id.getNamespace())).count();
    }

    public String summary() {
        return "Loaded mods " + this.loader.mods.keySet() + " with " + this.loader.subscribers.size() + " event subscribers"
                + "\n  enchantments: " + count(this.server.registryAccess().registryOrThrow(Registries.ENCHANTMENT))
                + "\n  mob effects: " + count(BuiltInRegistries.MOB_EFFECT)
                + "\n  attributes: " + count(BuiltInRegistries.ATTRIBUTE)
                + "\n  particle types: " + count(BuiltInRegistries.PARTICLE_TYPE)
                + "\n  sound events: " + count(BuiltInRegistries.SOUND_EVENT)
                + "\n  attachment types: " + count(NeoForgeRegistries.ATTACHMENT_TYPES)
                + "\n  payloads: " + NetworkRegistry.size()
                + "\n  mixin configs: " + MixinAgent.CONFIGS;
    }
}
