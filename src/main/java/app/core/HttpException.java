package app.core;

import java.util.Objects;

import okhttp3.Response;

public class HttpException extends RuntimeException {
    public HttpException(ResponseWrapper<?> responseWrapper) {
        super(messageFor(Objects.requireNonNull(responseWrapper, "response == null")));
    }

    private static String messageFor(ResponseWrapper<?> responseWrapper) {
        Response response = responseWrapper.rawResponse;
        String str = "HTTP " + response.code() + " " + response.message();
        response.code();
        response.message();
        return str;
    }
}
