/*
 * Pairs OkHttp web-socket streams, built in client mode from the second source and sink, with the
 * HTTP exchange that produced them. It also keeps a first source and sink.
 */
package app.core;

import okio.BufferedSink;
import okio.BufferedSource;

public final class DuplexStream extends okhttp3.internal.ws.RealWebSocket.Streams {

    public final okhttp3.internal.connection.Exchange exchange;

    public final BufferedSource streamSource;

    public final BufferedSink streamSink;

    public DuplexStream(okhttp3.internal.connection.Exchange httpExchange, BufferedSource bufferedSource, BufferedSink bufferedSink, BufferedSource bufferedSource2, BufferedSink bufferedSink2) {
        super(true, bufferedSource2, bufferedSink2);
        this.exchange = httpExchange;
        this.streamSource = bufferedSource;
        this.streamSink = bufferedSink;
    }

    @Override
    public final void close() {
        // Closing does not close the streams here but reports the exchange body finished. It
        // passes -1 bytes, marks both sides done and gives no exception.
        this.exchange.bodyComplete(-1L, true, true, null);
    }
}
