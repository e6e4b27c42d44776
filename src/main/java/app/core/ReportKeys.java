package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ReportKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
