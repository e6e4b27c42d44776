/*
 * Restates FlowCollector's suspending emit, which takes one value and a continuation.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface Emitter<T> extends FlowCollector<T> {
   Object emit(T value, Continuation<? super Unit> continuation);
}
