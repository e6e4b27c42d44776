/*
 * Dispatcher event whose constructor overload sets its kind: (int, long) gives 0 and (long, int)
 * gives 1. invoke branches on that kind, and each branch casts the element to EventListener.
 */
package app.core;

public final class LongIntInvoker implements EventDispatcher.Event {
    public final int kind;

    public LongIntInvoker(EventListener.Token token, int i, long j) {
        this.kind = 0;
    }

    public LongIntInvoker(EventListener.Token token, long j, int i) {
        this.kind = 1;
    }

    @Override // app.core.EventDispatcher.Event
    public final void invoke(Object elem) {
        switch (this.kind) {
            case 0:
                ((EventListener) elem).getClass();
                return;
            default:
                ((EventListener) elem).getClass();
                return;
        }
    }
}
