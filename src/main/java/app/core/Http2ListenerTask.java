package app.core;

import java.io.IOException;
import java.util.List;

/**
 * Named task that hands a new HTTP/2 stream to the connection's listener. On IOException it logs
 * the failure with the host name and closes the stream with PROTOCOL_ERROR.
 */
public final class Http2ListenerTask extends NamedRunnable {
    public final Http2Connection.Reader2 reader;
    public final List pendingEvents;
    public final Http2Stream stream;

    public Http2ListenerTask(String name, Http2Stream stream, Http2Connection.Reader2 reader, List pendingEvents) {
        super(name, true);
        this.reader = reader;
        this.stream = stream;
        this.pendingEvents = pendingEvents;
    }

    @Override
    public final long runTask() {
        try {
            this.reader.connection.listener.onStream(this.stream);
            // runTask returns -1 on every path, including when closing the stream also throws;
            // that second exception is dropped.
            return -1;
        } catch (IOException e4) {
            Platform platform = Platform.instance;
            String format = "Http2Connection.Listener failure for ";
            Http2Connection.Reader2 http2Reader = this.reader;
            platform.log(4, format + http2Reader.connection.hostname, e4);
            try {
                this.stream.close(ErrorCode.PROTOCOL_ERROR, e4);
                return -1;
            } catch (IOException e2) {
                return -1;
            }
        }
    }
}
