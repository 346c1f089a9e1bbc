// Stand-in for Minecraft 1.21.1's EntityRendererProvider: plain bookkeeping, no game logic.
package net.minecraft.client.renderer.entity;

public interface EntityRendererProvider<T> {
    EntityRenderer<T> create(Context context);

    class Context {
        public Context(EntityRenderDispatcher entityRenderDispatcher, ItemRenderer itemRenderer) { }
    }
}
