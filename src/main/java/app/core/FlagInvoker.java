package app.core;

public final class FlagInvoker implements EventDispatcher.Listener {
    public FlagInvoker(EventListener.Token token, boolean z, int i) {
    }

    @Override // app.core.EventDispatcher.Listener
    public final void invoke(Object elem) {
        ((EventListener) elem).getClass();
    }
}
