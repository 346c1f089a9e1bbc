// Stand-in for Mojang's com.mojang.serialization.DataResult (DataFixerUpper library): plain bookkeeping, no game logic.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {

    private final R value;

    private final Supplier<String> errorMessage;

    private DataResult(R value, Supplier<String> errorMessage) {
        this.value = value;
        this.errorMessage = errorMessage;
    }

    public static <R> DataResult<R> success(R value) {
        return new DataResult<>(value, null);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(null, message);
    }

    public boolean isSuccess() {
        return this.errorMessage == null;
    }

    public boolean isError() {
        return this.errorMessage != null;
    }

    public Optional<R> result() {
        return isSuccess() ? Optional.ofNullable(this.value) : Optional.empty();
    }

    public Optional<Error<R>> error() {
        return isError() ? Optional.of(new Error<>(this.errorMessage)) : Optional.empty();
    }

    public R getOrThrow() {
        return getOrThrow(IllegalStateException::new);
    }

    public <E extends Throwable> R getOrThrow(Function<String, E> exceptionSupplier) throws E {
        if (isError()) {
            throw exceptionSupplier.apply(this.errorMessage.get());
        }
        return this.value;
    }

    @SuppressWarnings("unchecked")
    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        return isSuccess() ? success(function.apply(this.value)) : (DataResult<T>) this;
    }

    @SuppressWarnings("unchecked")
    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) {
        return isSuccess() ? function.apply(this.value) : (DataResult<T>) this;
    }

    @Override
    public String toString() {
        return isSuccess() ? "DataResult.Success[" + this.value + "]" : "DataResult.Error[" + this.errorMessage.get() + "]";
    }

    public static final class Error<R> {

        private final Supplier<String> messageSupplier;

        Error(Supplier<String> messageSupplier) {
            this.messageSupplier = messageSupplier;
        }

        public String message() {
            return this.messageSupplier.get();
        }
    }
}
