/*
 * Channel that runs as a coroutine job and forwards every send, receive, close and iteration call
 * to a delegate channel. Cancellation is the only added logic: it cancels the delegate and then
 * the job itself, both with the same cause.
 */
package app.core;

import kotlin.Unit;

import java.util.concurrent.CancellationException;

public class ChannelWrapper<E> extends CoroutineBase<Unit> implements CoroutineChannel<E> {

    /**
     * 该管道由另一个管道支持
     */
    public final CoroutineChannel<E> delegate;

    public ChannelWrapper(FlowContext context, ChannelBase delegate) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final void cancel(CancellationException e) {
        // A job that has completed or is already cancelling is left alone, so repeated cancel
        // calls do nothing.
        Object state = currentState();
        // already completed or being cancelled
        boolean cancelled = state instanceof CompletionState
                || (state instanceof AbstractSuspend.FinishingState
                        && ((AbstractSuspend.FinishingState) state).isCancelling());
        if (cancelled) {
            return;
        }

        // A null cause is replaced by a JobCancellationException that names this job, so
        // cancelWithCause always gets a non-null cause.
        if (e == null) {
            e = new JobCancellationException(cancellationMessage(), null, this);
        }
        cancelWithCause(e);
    }

    @Override
    public final void cancelWithCause(CancellationException cause) {
        // The delegate channel is cancelled first, then this job, both with the same cause.
        delegate.cancel(cause);
        cancelJob(cause);
    }

    @Override
    public final ReceiveIterator<E> iterator() {
        return delegate.iterator();
    }

    @Override
    public final Object receiveResult(Continuation<? super ReceiveResult<? extends E>> continuation) {
        // This and the remaining members pass the call straight to delegate and return its result
        // unchanged.
        Object receiveResult = delegate.receiveResult(continuation);
        return receiveResult;
    }

    @Override
    public final Object receive(SuspendLambda continuation) {
        Object receive = delegate.receive(continuation);
        return receive;
    }

    @Override
    public final boolean isClosed() {
        return delegate.isClosed();
    }

    @Override
    public final Object send(E element, Continuation<? super Unit> continuation) {
        Object send = delegate.send(element, continuation);
        return send;
    }

    @Override
    public final Object tryReceive() {
        Object tryReceive = delegate.tryReceive();
        return tryReceive;
    }

    @Override
    public final boolean close(Throwable cause) {
        Boolean close = delegate.close(cause);
        return close;
    }

    @Override
    public final Object trySend(E element) {
        Object trySend = delegate.trySend(element);
        return trySend;
    }

    @Override
    public final void registerHandler(ContinuationResumer handler) {
        delegate.registerHandler(handler);
    }
}
