// Stand-in for Mojang's com.mojang.datafixers.util.Either (DataFixerUpper library): plain bookkeeping, no game logic.
package com.mojang.datafixers.util;

import java.util.Optional;
import java.util.function.Function;

public final class Either<L, R> {

    private final L left;

    private final R right;

    private Either(L left, R right) {
        this.left = left;
        this.right = right;
    }

    public static <L, R> Either<L, R> left(L value) {
        return new Either<>(value, null);
    }

    public static <L, R> Either<L, R> right(R value) {
        return new Either<>(null, value);
    }

    public Optional<L> left() {
        return Optional.ofNullable(this.left);
    }

    public Optional<R> right() {
        return Optional.ofNullable(this.right);
    }

    public <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r) {
        return this.left != null ? l.apply(this.left) : r.apply(this.right);
    }

    @Override
    public String toString() {
        return this.left != null ? "Left[" + this.left + "]" : "Right[" + this.right + "]";
    }
}
