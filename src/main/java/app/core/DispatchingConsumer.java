/*
 * Applies an event to a listener object, picking the action by kind. Kind 0 casts the two stored
 * objects to a source and its arguments, then passes the source's payload and the arguments to the
 * listener. Any other kind only casts the listener.
 */
package app.core;

public final class DispatchingConsumer implements EventDispatcher.Event {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ListenerEventSource source = (ListenerEventSource) this.first;
                ListenerEventArgs args = (ListenerEventArgs) this.second;
                ((com.google.android.exoplayer2.o0Oo0oo.OooO0O0) obj).厖毿褸涙艔淶嬉殟恇凛场(source.payload, args);
                return;
            default:
                ((ListenerTarget) obj).getClass();
                return;
        }
    }
}
