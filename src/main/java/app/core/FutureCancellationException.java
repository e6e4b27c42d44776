package app.core;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/**
 * A cancellation exception that carries the associated {@link FutureResult}.
 */
public final class FutureCancellationException extends CancellationException {
    public final transient Job result;

    public FutureCancellationException(String message, Job result) {
        super(message);
        this.result = result;
    }
}
