/*
 * Pairs a flow with the coroutine context it is keyed by; both are final and set once.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class KeyedLoader<T> {
    public final Flow<T> loader;
    public final CoroutineContext key;

    public KeyedLoader(CoroutineContext key, Flow loader) {
        this.loader = loader;
        this.key = key;
    }
}
