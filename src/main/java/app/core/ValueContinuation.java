/*
 * Holds one element and the suspended sender's continuation, so a channel can take the element and
 * then wake the sender. Waking takes two steps: a tryResume that yields a token, then a
 * completeResume call.
 */
package app.core;

import kotlin.Unit;

import app.core.qo;

public class ValueContinuation<E> extends ChannelDispatcher {

    public final E element;

    public final Resumable<Unit> continuation;

    public ValueContinuation(Object element, ResumableImpl cont) {
        this.element = (E) element;
        this.continuation = cont;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + qo.偣炱嘵蟴峗舟轛(this) + '(' + this.element + ')';
    }

    @Override // app.core.ChannelDispatcher
    public final Flow getFlow() {
        Unit unit = Unit.INSTANCE;
        // A null from tryResume means the sender could not be resumed, and null is returned.
        // Otherwise the shared RESUME_TOKEN is returned.
        if (this.continuation.tryResume(unit, null) == null) {
            return null;
        }
        return CapacityUtils.RESUME_TOKEN;
    }

    @Override // app.core.ChannelDispatcher
    public final void subscribe(ClosedChannel<?> closed) {
        Throwable th = closed.cause;
        // A closed channel without a cause still fails the sender, using a new
        // SendClosedException.
        if (th == null) {
            th = new SendClosedException();
        }
        this.continuation.resumeWith(Utils.failure(th));
    }

    @Override // app.core.ChannelDispatcher
    public final void onError() {
        this.continuation.completeResume();
    }

    @Override // app.core.ChannelDispatcher
    public final E getResult() {
        return this.element;
    }
}
