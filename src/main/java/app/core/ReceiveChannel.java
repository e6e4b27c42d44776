package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.CancellationException;

public interface ReceiveChannel<E> {
    void cancel(CancellationException cause);

    Object poll();

    ChannelIterator<E> iterator();

    Object receiveCatching(Continuation<? super ReceiveResult<? extends E>> continuation);

    Object registerSelectClause(SuspendLambda continuation);
}
