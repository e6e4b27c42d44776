package app.core;

public final class BoolInvoker implements EventDispatcher.Listener {
    public BoolInvoker(EventListener.Token token, boolean z) {
    }

    @Override // app.core.EventDispatcher.Listener
    public final void invoke(Object elem) {
        ((EventListener) elem).getClass();
    }
}
