/*
 * Dispatcher event built from a token, an exception and a kind code that chooses which branch
 * invoke takes.
 */
package app.core;

public final class ExceptionInvoker implements EventDispatcher.Event {
    public final int kind;

    public ExceptionInvoker(EventListener.Token token, Exception exc, int i) {
        this.kind = i;
    }

    @Override // app.core.EventDispatcher.Event
    public final void invoke(Object elem) {
        // Kind 0 takes the first branch, and any other value, negative included, takes the
        // default; each branch casts the element to EventListener.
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
