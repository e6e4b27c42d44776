package app.core;

import kotlin.text.StringsKt;

/** Kotlin's take on text under the name the code calls. */
public final class TextTruncation {
    public static String truncate(int count, String text) {
        return StringsKt.take(text, count);
    }
}
