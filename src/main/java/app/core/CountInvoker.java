/*
 * Dispatcher event built from a token and a count; invoke casts each element to EventListener.
 */
package app.core;

public final class CountInvoker implements EventDispatcher.Event {
    public CountInvoker(EventListener.Token token, int i) {
    }

    @Override // app.core.EventDispatcher.Event
    public final void invoke(Object elem) {
        ((EventListener) elem).getClass();
    }
}
