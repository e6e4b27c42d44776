/*
 * Receiving side of a channel: cancel with a cause, poll without suspending, iterate, receive as a
 * ChannelResult through a continuation, and register a select clause.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ChannelResult;

public interface ReceiveChannel<E> {
    void cancel(CancellationException cause);

    Object poll();

    ChannelIterator<E> iterator();

    Object receiveCatching(Continuation<? super ChannelResult<? extends E>> continuation);

    Object registerSelectClause(SuspendLambda continuation);
}
