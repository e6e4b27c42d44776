/*
 * Loads a value once, on the first getOrLoad, using double-checked locking. Later calls return the
 * cached value and ignore their arguments.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LazyValue2<T> {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public volatile T value;

    public abstract T load(Object... args);

    public final T getOrLoad(Object... args) {
        // A null result still sets initialized, so load is not retried. If load throws, both stay
        // unset and the next call tries again.
        if (!this.initialized.get() && this.value == null) {
            synchronized (this) {
                if (!this.initialized.get() && this.value == null) {
                    this.value = load(args);
                    this.initialized.set(true);
                }
            }
        }
        return this.value;
    }
}
