/*
 * Dispatcher event built from a token, a flag and an int; invoke casts each element to
 * EventListener.
 */
package app.core;

public final class FlagIntInvoker implements EventDispatcher.Event {
    public FlagIntInvoker(EventListener.Token token, boolean z, int i) {
    }

    @Override // app.core.EventDispatcher.Event
    public final void invoke(Object elem) {
        ((EventListener) elem).getClass();
    }
}
