package app.core;

import kotlin.text.StringsKt;

/** Kotlin's trim of text under the name the code calls. */
public final class TextTrim {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
