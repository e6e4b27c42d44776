package core;

import java.io.Serializable;

/** A location as the BY SDK keeps it in its cache. */
public final class CachedLocation implements Serializable {
    public final String provider;
    public final double latitude;
    public final double longitude;

    public CachedLocation(String provider, double latitude, double longitude) {
        this.provider = provider;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
