/*
 * Request body that gzips another body while writing it and keeps that body's content type.
 */
package app.core;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public final class GzipRequestBody extends RequestBody {
    public final RequestBody delegate;

    public GzipRequestBody(RequestBody delegate) {
        this.delegate = delegate;
    }

    public MediaType contentType() {
        return this.delegate.contentType();
    }

    public long contentLength() {
        // The compressed size is unknown before writing, so -1 reports an unknown length.
        return -1L;
    }

    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
        this.delegate.writeTo(gzipSink);
        // Closing finishes the gzip stream and writes its trailer; skipping it leaves the body
        // incomplete.
        gzipSink.close();
    }
}
