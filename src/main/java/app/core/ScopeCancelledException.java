/*
 * Cancellation exception with a fixed message whose fillInStackTrace sets an empty trace instead
 * of walking the stack, which keeps construction cheap.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class ScopeCancelledException extends CancellationException {
    public ScopeCancelledException() {
        super("Child of the scoped flow was cancelled");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
