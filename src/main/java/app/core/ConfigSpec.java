package app.core;

/** A configuration spec identified by its version number. */
public final class ConfigSpec {
    public final int version;

    public ConfigSpec(int version) {
        this.version = version;
    }
}
