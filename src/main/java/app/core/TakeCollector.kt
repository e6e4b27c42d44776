@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Passes values on until count of them have gone by, then aborts the upstream in the downstream
 * collector's name, so that TakeFlow knows the abort as its own.
 */
class TakeCollector<T>(
    private val consumed: IntHolder,
    private val count: Int,
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value)
        if (++consumed.value >= count) throw AbortFlowException(downstream)
    }
}
