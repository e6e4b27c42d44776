/*
 * Dispatcher event taking a token, a boolean and an int; invoking it casts the element to
 * EventListener.
 */
package app.core;

public final class FlagInvoker implements EventDispatcher.Event {
    public FlagInvoker(EventListener.Token token, boolean z, int i) {
    }

    @Override // app.core.EventDispatcher.Event
    public final void invoke(Object elem) {
        ((EventListener) elem).getClass();
    }
}
