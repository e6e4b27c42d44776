package app.core;

import kotlin.text.StringsKt;

/** Kotlin's take on text under the name the code calls. */
public final class TextHelper {
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }
}
