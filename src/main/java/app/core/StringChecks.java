package app.core;

/** Kotlin's isNotEmpty on text under the name the code calls. */
public final class StringChecks {
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
