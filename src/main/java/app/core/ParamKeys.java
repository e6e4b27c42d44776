/*
 * Prebuilt JsonReader key options; selectName returns 0 for "nm" through 4 for "d".
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ParamKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
