package app.core;

import okhttp3.Response;

/**
 * Represents a result returned from a remote API.
 */
public final class HttpResult<T> {
    public final T body;
    public final Response rawResponse;

    public HttpResult(Response rawResponse, Object body) {
        this.body = (T) body;
        this.rawResponse = rawResponse;
    }

    @Override
    public String toString() {
        return rawResponse.toString();
    }
}
