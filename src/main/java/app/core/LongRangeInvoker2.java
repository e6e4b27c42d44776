package app.core;

public final class LongRangeInvoker2 implements EventDispatcher.Event {
    public LongRangeInvoker2(EventListener.Token token, int i, long j, long j2) {
    }

    @Override // app.core.EventDispatcher.Event
    public final void invoke(Object elem) {
        ((EventListener) elem).getClass();
    }
}
