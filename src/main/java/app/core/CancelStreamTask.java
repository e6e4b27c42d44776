/*
 * Cancels one HTTP/2 stream as a named task. It writes a reset frame with the CANCEL code for the
 * stream id, then removes the stream from the connection's stream table while holding the
 * connection's monitor.
 */
package app.core;

import java.io.IOException;
import java.util.List;

public final class CancelStreamTask extends NamedRunnable {
    public final Http2Connection connection;
    public final int streamId;
    public final List requestHeaders;


    @Override
    public final long execute() {
        Http2Connection http2Connection = this.connection;

        this.connection.listener.getClass();

        try {
            http2Connection.writer.sendReset(this.streamId, ErrorCode.CANCEL);
            Http2Connection http2Connection2 = this.connection;
            synchronized (http2Connection2) {
                http2Connection2.streams.remove(this.streamId);
            }
            return -1L;
        } catch (IOException unused) {
            return -1L;
        }
    }

    public CancelStreamTask(String str, Http2Connection http2Connection, int streamId, List list) {
        super(str, true);


        this.connection = http2Connection;
        this.streamId = streamId;
        this.requestHeaders = list;
    }



}
