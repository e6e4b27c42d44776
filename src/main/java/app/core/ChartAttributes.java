/*
 * Precompiled JSON key sets for a JsonReader, where selectName returns a key's index; for example,
 * "w" gives 2.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ChartAttributes {
    public static final JsonReader.Options chartAttrs = JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
    public static final JsonReader.Options shapeAttrs = JsonReader.Options.of("shapes");
}
