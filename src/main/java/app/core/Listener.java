/*
 * Callbacks for a request: raw body, ApiError failure, or typed result.
 */
package app.core;

public interface Listener<T> {
    void onResponseBody(String body);

    void onError(ApiError apiError);

    void onResult(T result);
}
