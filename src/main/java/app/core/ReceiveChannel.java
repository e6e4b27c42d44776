package app.core;

import java.util.concurrent.CancellationException;

public interface ReceiveChannel<E> {
    void cancel(CancellationException cause);

    Object poll();

    ChannelIterator<E> iterator();

    Object receiveCatching(Continuation<? super ReceiveResult<? extends E>> continuation);

    Object registerSelectClause(SuspendLambda continuation);
}
