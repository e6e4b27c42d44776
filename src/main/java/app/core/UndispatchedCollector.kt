/*
 * Wraps an Emitter so that each value reaches the wrapped collector under a fixed coroutine
 * context, switched in place without dispatching; the suppression permits internal
 * kotlinx.coroutines calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

class UndispatchedCollector<T>(
    collector: Emitter<T>,
    private val context: CoroutineContext
) : Emitter<T> {
    /**
     * Computed once at construction and reused by every emit.
     */
    private val contextState = threadContextElements(context)
    private val emitRef: suspend (T) -> Unit = { value -> collector.emit(value) }

    override suspend fun emit(value: T): Unit {
        withContextUndispatched(context, value, contextState, emitRef)
    }
}
