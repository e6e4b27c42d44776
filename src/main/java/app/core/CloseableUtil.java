package app.core;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's use-block close: closes, keeping the block's failure as the one thrown. */
public final class CloseableUtil {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
