package app.core;

import kotlin.text.StringsKt;

/** Kotlin's blank and empty text checks under the names their callers use. */
public final class TextChecks {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
