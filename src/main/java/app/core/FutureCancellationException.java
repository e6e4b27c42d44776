package app.core;

import java.util.concurrent.CancellationException;

/**
 * A cancellation exception that carries the associated {@link FutureResult}.
 */
public final class FutureCancellationException extends CancellationException {
    public final transient FutureResult result;

    public FutureCancellationException(String message, FutureResult result) {
        super(message);
        this.result = result;
    }
}
