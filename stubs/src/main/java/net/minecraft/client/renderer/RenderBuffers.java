// Stand-in for Minecraft 1.21.1's net.minecraft.client.renderer.RenderBuffers: plain bookkeeping, no game logic.
package net.minecraft.client.renderer;

public class RenderBuffers {

    private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();

    public RenderBuffers() {
    }

    public MultiBufferSource.BufferSource bufferSource() {
        return this.bufferSource;
    }
}
