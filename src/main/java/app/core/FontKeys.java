/*
 * Preselected JSON field names for font entries; readers match them by index.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class FontKeys {
    public static final JsonReader.Options keys = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
}
