package app.core;

import kotlin.text.StringsKt;

/** Kotlin's isBlank under the name the code calls. */
public final class BlankCheck {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
