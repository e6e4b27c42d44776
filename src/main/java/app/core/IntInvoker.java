/*
 * Dispatcher event built from a token and an int value; invoke casts each element to
 * EventListener.
 */
package app.core;

public final class IntInvoker implements EventDispatcher.Event {
    public IntInvoker(EventListener.Token token, int i) {
    }

    @Override // app.core.EventDispatcher.Event
    public final void invoke(Object elem) {
        ((EventListener) elem).getClass();
    }
}
