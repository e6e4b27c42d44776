/*
 * Raw SharedFlow that also returns a value of type T on demand.
 */
package app.core;

import kotlinx.coroutines.flow.SharedFlow;

public interface ValueSharedFlow<T> extends SharedFlow {
    T getValue();
}
