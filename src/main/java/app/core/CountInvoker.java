package app.core;

public final class CountInvoker implements EventDispatcher.Listener {
    public CountInvoker(EventListener.Token token, int i) {
    }

    @Override // app.core.EventDispatcher.Listener
    public final void invoke(Object elem) {
        ((EventListener) elem).getClass();
    }
}
