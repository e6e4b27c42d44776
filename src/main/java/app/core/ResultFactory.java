package app.core;

import kotlin.ResultKt;

/** Kotlin's failed Result under the name the code calls. */
public final class ResultFactory {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
