/*
 * Dispatcher event that stores a payload object and a kind code. invoke takes the case-0 branch
 * for kind 0 and the default branch for any other value, and each branch casts the element to
 * EventListener.
 */
package app.core;

public final class ObjectIntInvoker implements EventDispatcher.Event {
    public final int kind;
    public final Object value;

    public ObjectIntInvoker(EventListener.Token token, Object obj, int i) {
        this.kind = i;
        this.value = obj;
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
