/*
 * Dispatcher event that keeps the given object as value and stores none of its other arguments;
 * invoke casts each element to EventListener.
 */
package app.core;

public final class ObjectLongInvoker implements EventDispatcher.Event {
    public final Object value;

    public ObjectLongInvoker(EventListener.Token token, Object obj, long j) {
        this.value = obj;
    }

    @Override // app.core.EventDispatcher.Event
    public final void invoke(Object elem) {
        ((EventListener) elem).getClass();
    }
}
