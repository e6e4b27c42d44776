/*
 * Event for EventListener elements; invoke casts each element and calls getClass, and ignores the
 * constructor arguments.
 */
package app.core;

public final class BandwidthEstimateInvoker implements EventDispatcher.Event {
    public BandwidthEstimateInvoker(EventListener.Token token, int i, long j, long j2) {
    }

    @Override // app.core.EventDispatcher.Event
    public final void invoke(Object elem) {
        ((EventListener) elem).getClass();
    }
}
