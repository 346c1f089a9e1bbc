// Stand-in for Mojang's com.mojang.datafixers.util.Either (DataFixerUpper library): plain bookkeeping, no game logic.
package com.mojang.datafixers.util;

public final class Either<L, R> {
    private final L left;
    private final R right;

    private Either(L left, R right) {
        this.left = left;
        this.right = right;
    }

    public static <L, R> Either<L, R> left(L value) { return new Either<>(value, null); }
    public static <L, R> Either<L, R> right(R value) { return new Either<>(null, value); }
}
