package app.core;

public final class ParamKeys {
    public static final KeyCache.ParamSpec KEYS = KeyCache.ParamSpec.of("nm", "p", "s", "hd", "d");
}
