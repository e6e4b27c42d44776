/*
 * An OkHttp response body whose source, length and content type text are all fixed at
 * construction. The media type is derived from that text each time contentType is called.
 */
package app.core;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class StreamResponseBody extends ResponseBody {
    public final String contentTypeText;
    public final long contentLength;
    public final BufferedSource bodySource;

    public StreamResponseBody(String str, long j, BufferedSource source) {
        super();

        this.contentTypeText = str;
        this.contentLength = j;
        this.bodySource = source;
    }

    @Override // okhttp3.ResponseBody
    public final long contentLength() {
        return this.contentLength;
    }

    @Override // okhttp3.ResponseBody
    public final MediaType contentType() {
        String str = this.contentTypeText;
        // Null text gives a null media type. Otherwise the text is parsed again on every call,
        // because no result is kept.
        return str != null ? MediaType.Companion.parse(str) : null;
    }

    @Override // okhttp3.ResponseBody
    public final BufferedSource source() {
        return this.bodySource;
    }
}
