@file:OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.newCoroutineContext

// Runs the flow's upstream in a producer coroutine and emits everything it sends to the collector.
suspend fun CoroutineScope.collectChannelFlow(
    flow: ChannelFlow<Any?>,
    collector: FlowCollector<Any?>
) {
    // an optional channel (-3) is produced with the default buffer
    val capacity = if (flow.capacity == -3) Channel.BUFFERED else flow.capacity
    val channel = Channel<Any?>(capacity, flow.onBufferOverflow)
    // The flow's own context is merged with this scope's context, so the producer runs as a child
    // of the receiver scope.
    val producer = ProducerCoroutine(newCoroutineContext(flow.context), channel)
    // ATOMIC start means the producer cannot be cancelled before it begins running, so
    // flow.collectToFun always gets to run against the channel.
    producer.start(CoroutineStart.ATOMIC, producer, flow.collectToFun)
    // emitAll reads the producer until it closes and cancels it if collecting ends early or
    // throws.
    collector.emitAll(producer)
}
