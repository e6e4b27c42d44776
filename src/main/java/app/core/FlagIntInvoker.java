package app.core;

public final class FlagIntInvoker implements EventDispatcher.Listener {
    public FlagIntInvoker(EventListener.Token token, boolean z, int i) {
    }

    @Override // app.core.EventDispatcher.Listener
    public final void invoke(Object elem) {
        ((EventListener) elem).getClass();
    }
}
