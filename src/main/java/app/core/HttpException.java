/*
 * Unchecked exception whose message is built from the raw OkHttp response inside a Retrofit
 * response, for example "HTTP 404 Not Found". A null response fails with a NullPointerException
 * reading "response == null" before the superclass constructor runs.
 */
package app.core;

import java.util.Objects;

import okhttp3.Response;

public class HttpException extends RuntimeException {
    public HttpException(retrofit2.Response<?> responseWrapper) {
        super(messageFor(Objects.requireNonNull(responseWrapper, "response == null")));
    }

    private static String messageFor(retrofit2.Response<?> responseWrapper) {
        Response response = responseWrapper.raw();
        String str = "HTTP " + response.code() + " " + response.message();
        response.code();
        response.message();
        return str;
    }
}
