package app.core;

/** Last step of a data class's toString: the last field's value and the closing character. */
public final class ToStringHelper {
    public static String appendClosing(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
