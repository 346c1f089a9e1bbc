// Stand-in for Minecraft 1.21.1's MultiBufferSource: plain bookkeeping, no game logic.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.LinkedHashMap;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        public final LinkedHashMap<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

        public VertexConsumer getBuffer(RenderType renderType) { return buffers.computeIfAbsent(renderType, type -> new BufferBuilder()); }
        /**
         * Does nothing here, where the game draws and flushes that type's buffer.
         */
        public void endBatch(RenderType renderType) { }
    }
}
