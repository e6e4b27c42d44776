package app.core;

public final class ExceptionInvoker implements EventDispatcher.Listener {
    public final int kind;

    public ExceptionInvoker(EventListener.Token token, Exception exc, int i) {
        this.kind = i;
    }

    @Override // app.core.EventDispatcher.Listener
    public final void invoke(Object elem) {
        switch (this.kind) {
            case 0:
                ((EventListener) elem).getClass();
                return;
            default:
                ((EventListener) elem).getClass();
                return;
        }
    }
}
