// Stand-in for Minecraft 1.21.1's net.minecraft.world.InteractionResultHolder: plain bookkeeping, no game logic.
package net.minecraft.world;

/**
 * Result and object are stored here, but this stub has no getters for them, unlike the game's
 * getResult and getObject.
 */
public class InteractionResultHolder<T> {

    private final InteractionResult result;
    private final T object;

    public InteractionResultHolder(InteractionResult result, T object) {
        this.result = result;
        this.object = object;
    }

    public static <T> InteractionResultHolder<T> consume(T object) { return new InteractionResultHolder<>(InteractionResult.CONSUME, object); }

    public static <T> InteractionResultHolder<T> pass(T object) { return new InteractionResultHolder<>(InteractionResult.PASS, object); }
}
