/*
 * Records a completion's cause together with a handled flag; the flag is a volatile int so that
 * the shared HANDLED_UPDATER can update it atomically, and isHandled reads any nonzero value as
 * true.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletionState {

    public final Throwable cause;

    // Looked up by name through HANDLED_UPDATER.
    private volatile int _handled;

    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER =
                    AtomicIntegerFieldUpdater.newUpdater(CompletionState.class, "_handled");

    public final boolean isHandled() {
        return _handled != 0;
    }

    public CompletionState(boolean handled, Throwable cause) {
        this.cause = cause;
        _handled = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
