/*
 * Preset Lottie JsonReader option tables that match JSON keys by index: one holds "a", the other
 * holds "fc", "sc", "sw" and "t".
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class PropertyKeys {
    public static final JsonReader.Options SHORT_KEY = JsonReader.Options.of("a");
    public static final JsonReader.Options STYLE_KEYS = JsonReader.Options.of("fc", "sc", "sw", "t");
}
