package app.core;

import java.util.List;

import kotlin.text.Regex;

/** Kotlin's Regex split under the name the code calls. */
public final class LineRegex {
    private final Regex regex;

    public LineRegex(String pattern) {
        regex = new Regex(pattern);
    }

    public List<String> split(CharSequence text, int limit) {
        return regex.split(text, limit);
    }
}
