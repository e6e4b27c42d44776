package core;

/** The last field of a data class's toString and the closing character. */
public final class BuilderFinisher {
    public static String finish(StringBuilder builder, Object value, char last) {
        return builder.append(value).append(last).toString();
    }
}
