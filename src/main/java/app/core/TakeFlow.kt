/*
 * Wraps a flow so each collection runs through a TakeCollector that shares a fresh IntHolder
 * counter and the limit; an internal abort exception owned by this downstream collector ends
 * collection quietly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun <T> Flow<T>.TakeFlow(count: Int): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val consumed = IntHolder()
        try {
            this@TakeFlow.collect(TakeCollector(consumed, count, collector))
        } catch (exception: kotlinx.coroutines.flow.internal.AbortFlowException) {
            // Only the abort raised for this collector ends the flow; others propagate
            if (exception.owner !== collector) {
                throw exception
            }
        }
    }
}
