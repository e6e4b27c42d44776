package app.core;

import java.io.IOException;

public final class IOErrorInvoker implements EventDispatcher.Event {
    public IOErrorInvoker(EventListener.Token token, LoadRequest loadRequest, LoadResponse loadResponse, IOException iOException, boolean z) {
    }

    @Override // app.core.EventDispatcher.Event
    public final void invoke(Object elem) {
        ((EventListener) elem).getClass();
    }
}
