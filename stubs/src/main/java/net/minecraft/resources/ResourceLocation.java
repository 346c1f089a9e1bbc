// Stand-in for Minecraft 1.21.1's net.minecraft.resources.ResourceLocation: plain bookkeeping, no game logic.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public final class ResourceLocation implements Comparable<ResourceLocation> {

    public static final String DEFAULT_NAMESPACE = "minecraft";

    public static final char NAMESPACE_SEPARATOR = ':';

    public static final Codec<ResourceLocation> CODEC = new Codec<>() {

        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, ResourceLocation input) {
            return DataResult.success(ops.createString(input.toString()));
        }

        @Override
        public <T> DataResult<ResourceLocation> parse(DynamicOps<T> ops, T input) {
            return ops.getStringValue(input).flatMap(ResourceLocation::read);
        }
    };

    public static final StreamCodec<ByteBuf, ResourceLocation> STREAM_CODEC = ByteBufCodecs.STRING_UTF8.map(ResourceLocation::parse, ResourceLocation::toString);

    private final String namespace;

    private final String path;

    private ResourceLocation(String namespace, String path) {
        if (!isValidNamespace(namespace)) {
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in namespace of location: " + namespace + ":" + path);
        }
        if (!isValidPath(path)) {
            throw new IllegalArgumentException("Non [a-z0-9/._-] character in path of location: " + namespace + ":" + path);
        }
        this.namespace = namespace;
        this.path = path;
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public static ResourceLocation withDefaultNamespace(String path) {
        return new ResourceLocation(DEFAULT_NAMESPACE, path);
    }

    public static ResourceLocation parse(String location) {
        int colon = location.indexOf(NAMESPACE_SEPARATOR);
        if (colon < 0) {
            return withDefaultNamespace(location);
        }
        String namespace = colon == 0 ? DEFAULT_NAMESPACE : location.substring(0, colon);
        return new ResourceLocation(namespace, location.substring(colon + 1));
    }

    public static DataResult<ResourceLocation> read(String location) {
        try {
            return DataResult.success(parse(location));
        } catch (IllegalArgumentException e) {
            return DataResult.error(() -> "Not a valid resource location: " + location + " " + e.getMessage());
        }
    }

    public static boolean isValidNamespace(String namespace) {
        for (int i = 0; i < namespace.length(); i++) {
            char c = namespace.charAt(i);
            if (!(c == '_' || c == '-' || c == '.' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidPath(String path) {
        for (int i = 0; i < path.length(); i++) {
            char c = path.charAt(i);
            if (!(c == '_' || c == '-' || c == '.' || c == '/' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'))) {
                return false;
            }
        }
        return true;
    }

    public String getNamespace() {
        return this.namespace;
    }

    public String getPath() {
        return this.path;
    }

    public String toLanguageKey() {
        return this.namespace + "." + this.path;
    }

    public String toLanguageKey(String type) {
        return type + "." + toLanguageKey();
    }

    @Override
    public String toString() {
        return this.namespace + NAMESPACE_SEPARATOR + this.path;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof ResourceLocation other && this.namespace.equals(other.namespace) && this.path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return 31 * this.namespace.hashCode() + this.path.hashCode();
    }

    @Override
    public int compareTo(ResourceLocation other) {
        int result = this.path.compareTo(other.path);
        return result != 0 ? result : this.namespace.compareTo(other.namespace);
    }
}
