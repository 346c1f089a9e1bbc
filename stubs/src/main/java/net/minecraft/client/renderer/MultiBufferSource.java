// Stand-in for Minecraft 1.21.1's net.minecraft.client.renderer.MultiBufferSource: plain bookkeeping, no game logic.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {

    VertexConsumer getBuffer(RenderType renderType);

    class BufferSource implements MultiBufferSource {

        protected final Map<RenderType, BufferBuilder> startedBuilders = new LinkedHashMap<>();

        protected RenderType lastSharedType;

        public final Map<RenderType, List<BufferBuilder.Vertex>> drawn = new LinkedHashMap<>();

        public BufferSource() {
        }

        @Override
        public VertexConsumer getBuffer(RenderType renderType) {
            this.lastSharedType = renderType;
            return this.startedBuilders.computeIfAbsent(renderType, type -> new BufferBuilder());
        }

        public void endBatch() {
            for (RenderType type : new ArrayList<>(this.startedBuilders.keySet())) {
                this.endBatch(type);
            }
        }

        public void endBatch(RenderType renderType) {
            BufferBuilder builder = this.startedBuilders.remove(renderType);
            if (builder != null && !builder.vertices().isEmpty()) {
                this.drawn.computeIfAbsent(renderType, type -> new ArrayList<>()).addAll(builder.vertices());
            }
        }
    }
}
