package app.core;

public interface Listener<T> {
    void onFailure(String message);

    void onSuccess(ApiError apiError);

    void onResult(T result);
}
