/*
 * Stores the first emitted value that matches the predicate in the shared holder, then throws
 * AbortFlowException tagged with this collector so the flow stops early.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstCollector(
    private val predicate: suspend (Any?) -> Boolean,
    private val captured: ValueHolder<Any?>
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate.invoke(value)) {
            captured.value = value
            throw AbortFlowException(this)
        }
    }
}
