package app.core;

import androidx.annotation.Nullable;

/** A task's outcome: its value, or the exception that stopped it. */
public final class AsyncResult<V> {
    @Nullable
    public final V value;
    @Nullable
    public final Throwable exception;

    public AsyncResult(V value) {
        this.value = value;
        this.exception = null;
    }

    public AsyncResult(Throwable exception) {
        this.exception = exception;
        this.value = null;
    }
}
