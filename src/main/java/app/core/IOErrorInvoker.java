/*
 * Dispatcher event built from an ExoPlayer load's event info, media data, IOException and a flag;
 * invoke casts each element to EventListener.
 */
package app.core;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import java.io.IOException;

public final class IOErrorInvoker implements EventDispatcher.Event {
    public IOErrorInvoker(EventListener.Token token, LoadEventInfo loadRequest, MediaLoadData loadResponse, IOException iOException, boolean z) {
    }

    @Override // app.core.EventDispatcher.Event
    public final void invoke(Object elem) {
        ((EventListener) elem).getClass();
    }
}
