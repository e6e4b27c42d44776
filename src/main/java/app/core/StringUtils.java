package app.core;

/** String helpers under the names the code calls. */
public final class StringUtils {
    public static String replaceWordWith(String text, String word, String replacement) {
        return text.replace(word, replacement);
    }
}
