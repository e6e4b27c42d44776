package app.core;

/** Last steps of toString: a value, then the closing text. */
public final class StringBuilderUtils {
    public static String appendAndBuild(StringBuilder builder, Object value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String appendIntAndBuild(StringBuilder builder, int value, String last) {
        return builder.append(value).append(last).toString();
    }
}
