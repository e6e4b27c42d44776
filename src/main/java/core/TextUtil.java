package core;

/** The last field of a data class's toString and the closing character. */
public final class TextUtil {
    public static String appendAndBuild(StringBuilder builder, Object value, char last) {
        return builder.append(value).append(last).toString();
    }
}
