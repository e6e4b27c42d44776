package app.core;

public final class LongRangeInvoker implements EventDispatcher.Listener {
    public LongRangeInvoker(EventListener.Token token, int i, long j, long j2) {
    }

    @Override // app.core.EventDispatcher.Listener
    public final void invoke(Object elem) {
        ((EventListener) elem).getClass();
    }
}
