package app.core;

import kotlin.Result;

/** The exception of a Kotlin Result value, or null when it succeeded. */
public final class ResultAccess {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
