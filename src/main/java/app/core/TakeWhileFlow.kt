package app.core

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The abort extends CancellationException, so stopping early reads as cancellation, not failure.
 */
private class TakeWhileFlow<T>(
    private val upstream: Flow<T>,
    private val predicate: suspend (T) -> Boolean,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val wrapped = object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // Throwing unwinds the upstream collect; tagging it with this collector lets
                // nested instances tell whose abort it is.
                if (predicate(value)) collector.emit(value) else throw AbortFlowException(this)
            }
        }
        try {
            upstream.collect(wrapped)
        } catch (e: AbortFlowException) {
            // Only swallow the abort raised by this collector; others belong to outer flows.
            if (e.owner !== wrapped) throw e
        }
    }
}

/** Thrown to stop the upstream collection once the predicate fails. */
private class AbortFlowException(val owner: FlowCollector<*>) : CancellationException()
