package app.core;

/** Event: the ad mediation SDK is initialised. */
public final class ConfigCallback {
}
