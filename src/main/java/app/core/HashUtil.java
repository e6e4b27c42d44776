/*
 * Holds static helpers that hashCode and toString bodies call step by step.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.Objects;

/** Small steps of hashCode, toString and text joins. */
public final class HashUtil {
    /**
     * Objects.hashCode gives 0 for null, so a null field still mixes in; e.g. value hash 5, result
     * 0, multiplier 31 gives 155.
     */
    public static int combine(Object value, int result, int multiplier) {
        return (Objects.hashCode(value) + result) * multiplier;
    }

    public static StringBuilder appendString(StringBuilder builder, Object value, String separator, String nextName) {
        return builder.append(value).append(separator).append(nextName);
    }

    public static String appendWithUnit(StringBuilder builder, String value, char unit) {
        return builder.append(value).append(unit).toString();
    }

    public static StringBuilder hashBuilder(String first) {
        return new StringBuilder().append(first);
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** The name of a JSON reader token, given by its ordinal. */
    public static String nameOf(int token) {
        // Indexes JsonReader.Token.values() by ordinal, so a token outside that range throws
        // ArrayIndexOutOfBoundsException.
        return JsonReader.Token.values()[token].name();
    }
}
