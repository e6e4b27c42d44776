package app.core;

/** The string template tail Kotlin compiles "...$value<suffix>" into. */
public final class CharHelper {
    public static String appendWithSuffix(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
