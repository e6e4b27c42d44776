/*
 * Combines SharedFlow and CancellableFlow into one interface with no members.
 */
package app.core;

import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.SharedFlow;

public interface DeferredValue<T> extends SharedFlow, CancellableFlow {
}
