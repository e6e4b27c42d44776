/*
 * Abstract base whose subclasses supply the result, resume token, completion and closed-channel
 * subscription; onStart does nothing by default.
 */
package app.core;

public abstract class ChannelDispatcher extends kotlinx.coroutines.internal.OooO00o {
    public void onStart() {
    }

    public abstract Object getResult();

    public abstract ResumeToken getFlow();

    public abstract void onComplete();

    public abstract void subscribe(ClosedChannel<?> closedChannel);
}
