/*
 * Dispatcher event built from a token and a flag; invoke casts each element to EventListener.
 */
package app.core;

public final class BoolInvoker implements EventDispatcher.Event {
    public BoolInvoker(EventListener.Token token, boolean z) {
    }

    @Override // app.core.EventDispatcher.Event
    public final void invoke(Object elem) {
        ((EventListener) elem).getClass();
    }
}
