package app.core;

public final class IntInvoker implements EventDispatcher.Listener {
    public IntInvoker(EventListener.Token token, int i) {
    }

    @Override // app.core.EventDispatcher.Listener
    public final void invoke(Object elem) {
        ((EventListener) elem).getClass();
    }
}
