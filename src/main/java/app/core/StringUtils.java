/*
 * Wraps string replace, blank, empty and contains checks.
 */
package app.core;

import kotlin.text.StringsKt;

/** String helpers under the names the code calls. */
public final class StringUtils {
    public static String replaceWordWith(String text, String word, String replacement) {
        // Java's literal replace, which changes every occurrence, not only whole words.
        return text.replace(word, replacement);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Case-sensitive; replaces every occurrence.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        // Null counts as empty, and so does "".
        return text == null || text.length() == 0;
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
