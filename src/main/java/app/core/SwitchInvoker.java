/*
 * Dispatcher event that stores a payload, an owner object and a kind code. invoke takes the case-0
 * branch for kind 0 and the default branch for all other values, and both branches cast the
 * element to EventListener.
 */
package app.core;

public final class SwitchInvoker implements EventDispatcher.Event {
    public final int kind;
    public final Object payload;
    public final Object owner;

    public SwitchInvoker(EventListener.Token token, Object obj, Object obj2, int i) {
        this.kind = i;
        this.payload = obj;
        this.owner = obj2;
    }

    @Override // app.core.EventDispatcher.Event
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
