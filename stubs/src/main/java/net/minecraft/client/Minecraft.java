// Stand-in for Minecraft 1.21.1's Minecraft: plain bookkeeping, no game logic.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.EntityHitResult;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static Minecraft instance;
    public final Options options = new Options();
    public final ParticleEngine particleEngine = new ParticleEngine();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final SoundManager soundManager = new SoundManager();
    public ClientLevel level;
    public LocalPlayer player;
    public EntityHitResult hitResult;
    public Screen screen;

    public Minecraft() { instance = this; }

    public static Minecraft getInstance() { return instance; }
    public RenderBuffers renderBuffers() { return renderBuffers; }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
    public ItemRenderer getItemRenderer() { return itemRenderer; }
    public SoundManager getSoundManager() { return soundManager; }

    public void setLevel(ClientLevel level) { this.level = level; }

    /**
     * Runs only the keybind, entity, level-time and particle ticks, where the game also posts
     * ClientTickEvent.Pre first and ticks much more.
     */
    public void tick() {
        if (level != null && player != null) {
            if (screen == null) {
                handleKeybinds();
            }
            level.tickEntities();
            level.tick(() -> true);
            particleEngine.tick();
        }
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    private void handleKeybinds() {
        while (options.keyAttack.consumeClick()) {
            if (!player.isUsingItem()) {
                startAttack();
            }
        }
        continueAttack(options.keyAttack.isDown());
    }

    /**
     * Attacks the hit entity with no attack-miss cooldown or block-hit handling, which the game
     * has, and always returns false.
     */
    private boolean startAttack() {
        var event = NeoForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered());
        if (!event.isCanceled() && hitResult != null) {
            player.attack(hitResult.getEntity());
        }
        if (event.shouldSwingHand()) {
            player.swing(InteractionHand.MAIN_HAND);
        }
        return false;
    }

    private void continueAttack(boolean leftClick) {
        if (leftClick && !player.isUsingItem()) {
            player.swing(InteractionHand.MAIN_HAND);
        }
    }
}
