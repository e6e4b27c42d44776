/*
 * Takes a prefix of text or its first or last character through Kotlin's string functions.
 */
package app.core;

import kotlin.text.StringsKt;

/** Kotlin's take, first and last on text under the names the code calls. */
public final class StringChunker {
    public static final StringChunker instance = new StringChunker();

    /**
     * Returns the first count characters, or the whole text when it is shorter; a negative count
     * throws IllegalArgumentException. Example: 3 and "abcdef" give "abc".
     */
    public static String chunk(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String chunkString(int count, String text) {
        return chunk(count, text);
    }

    public static String takeChars(int count, String text) {
        return chunk(count, text);
    }

    public static String truncate(int count, String text) {
        return chunk(count, text);
    }

    public String firstChunk(int count, String text) {
        return chunk(count, text);
    }

    /**
     * Throws NoSuchElementException on empty text, as does last.
     */
    public static char first(CharSequence text) {
        return StringsKt.first(text);
    }

    public static char last(CharSequence text) {
        return StringsKt.last(text);
    }
}
