package app.core;

public final class ObjectIntInvoker implements EventDispatcher.Listener {
    public final int kind;
    public final Object value;

    public ObjectIntInvoker(EventListener.Token token, Object obj, int i) {
        this.kind = i;
        this.value = obj;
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
