package app.core;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's split on characters under the name the code calls. */
public final class StringSplitter {
    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
