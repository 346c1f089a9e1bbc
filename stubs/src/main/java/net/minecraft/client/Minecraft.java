// Stand-in for Minecraft 1.21.1's net.minecraft.client.Minecraft: plain bookkeeping, no game logic.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.jetbrains.annotations.Nullable;

public class Minecraft {

    private static Minecraft instance;

    public final Options options;

    public final MouseHandler mouseHandler;

    public final GameRenderer gameRenderer;

    public final ParticleEngine particleEngine;

    @Nullable
    public ClientLevel level;

    @Nullable
    public LocalPlayer player;

    @Nullable
    public HitResult hitResult;

    @Nullable
    public Screen screen;

    protected int missTime;

    private int rightClickDelay;

    @Nullable
    public BlockHitResult destroyingBlock;

    private final RenderBuffers renderBuffers;

    private final EntityRenderDispatcher entityRenderDispatcher;

    private final ItemRenderer itemRenderer;

    private final SoundManager soundManager;

    public Minecraft() {
        instance = this;
        this.options = new Options(this, null);
        this.mouseHandler = new MouseHandler(this);
        this.renderBuffers = new RenderBuffers();
        this.itemRenderer = new ItemRenderer();
        this.entityRenderDispatcher = new EntityRenderDispatcher(this.itemRenderer);
        this.soundManager = new SoundManager();
        this.particleEngine = new ParticleEngine(null);
        this.gameRenderer = new GameRenderer(this);
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public void setLevel(@Nullable ClientLevel level) {
        this.level = level;
        this.particleEngine.setLevel(level);
    }

    public void tick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
        if (this.rightClickDelay > 0) {
            this.rightClickDelay--;
        }
        if (this.missTime > 0) {
            this.missTime--;
        }
        if (this.level != null && this.player != null) {
            if (this.screen == null) {
                this.handleKeybinds();
            }
            this.level.tickEntities();
            this.level.tick(() -> true);
            this.gameRenderer.tick();
            this.particleEngine.tick();
        }
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    private void handleKeybinds() {
        boolean attacked = false;
        if (this.player.isUsingItem()) {
            if (!this.options.keyUse.isDown()) {
                this.player.releaseUsingItem();
            }
            while (this.options.keyAttack.consumeClick()) {
            }
            while (this.options.keyUse.consumeClick()) {
            }
            while (this.options.keyPickItem.consumeClick()) {
            }
        } else {
            while (this.options.keyAttack.consumeClick()) {
                attacked |= this.startAttack();
            }
            while (this.options.keyUse.consumeClick()) {
                this.startUseItem();
            }
            while (this.options.keyPickItem.consumeClick()) {
                this.pickBlock();
            }
        }
        if (this.options.keyUse.isDown() && this.rightClickDelay == 0 && !this.player.isUsingItem()) {
            this.startUseItem();
        }
        this.continueAttack(this.screen == null && !attacked && this.options.keyAttack.isDown());
    }

    private boolean startAttack() {
        if (this.missTime > 0) {
            return false;
        } else if (this.hitResult == null) {
            this.missTime = 10;
            return false;
        }
        boolean startedDestroying = false;
        InputEvent.InteractionKeyMappingTriggered inputEvent = NeoForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(0, this.options.keyAttack, InteractionHand.MAIN_HAND));
        if (!inputEvent.isCanceled()) {
            switch(this.hitResult.getType()) {
                case ENTITY ->
                    this.player.attack(((EntityHitResult) this.hitResult).getEntity());
                case BLOCK ->
                    {
                        this.destroyingBlock = (BlockHitResult) this.hitResult;
                        startedDestroying = true;
                    }
                case MISS ->
                    {
                        this.missTime = 10;
                        this.player.resetAttackStrengthTicker();
                    }
            }
        }
        if (inputEvent.shouldSwingHand()) {
            this.player.swing(InteractionHand.MAIN_HAND);
        }
        return startedDestroying;
    }

    private void startUseItem() {
        this.rightClickDelay = 4;
        for (InteractionHand hand : InteractionHand.values()) {
            InputEvent.InteractionKeyMappingTriggered inputEvent = NeoForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(1, this.options.keyUse, hand));
            if (inputEvent.isCanceled()) {
                if (inputEvent.shouldSwingHand()) {
                    this.player.swing(hand);
                }
                return;
            }
            ItemStack stack = this.player.getItemInHand(hand);
            if (!stack.isEmpty()) {
                this.player.startUsingItem(hand);
                return;
            }
        }
    }

    private void pickBlock() {
        NeoForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(2, this.options.keyPickItem, InteractionHand.MAIN_HAND));
    }

    private void continueAttack(boolean leftClick) {
        if (!leftClick) {
            this.missTime = 0;
        }
        if (this.missTime <= 0 && !this.player.isUsingItem()) {
            if (leftClick && this.hitResult != null && this.hitResult.getType() == HitResult.Type.BLOCK) {
                InputEvent.InteractionKeyMappingTriggered inputEvent = NeoForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(0, this.options.keyAttack, InteractionHand.MAIN_HAND));
                if (inputEvent.isCanceled()) {
                    if (inputEvent.shouldSwingHand()) {
                        this.player.swing(InteractionHand.MAIN_HAND);
                    }
                    return;
                }
                this.destroyingBlock = (BlockHitResult) this.hitResult;
                if (inputEvent.shouldSwingHand()) {
                    this.player.swing(InteractionHand.MAIN_HAND);
                }
            }
        } else {
            this.destroyingBlock = null;
        }
    }

    public RenderBuffers renderBuffers() {
        return this.renderBuffers;
    }

    public EntityRenderDispatcher getEntityRenderDispatcher() {
        return this.entityRenderDispatcher;
    }

    public ItemRenderer getItemRenderer() {
        return this.itemRenderer;
    }

    public SoundManager getSoundManager() {
        return this.soundManager;
    }
}
