/*
 * Holds app-wide defaults: the home route and the default configuration, both assigned once when
 * the class loads.
 */
package app.core;

public final class AppConstants {

    public static final Route ROUTE = Route.HOME;

    public static final AppConfig DEFAULT_CONFIG;

    static {
        int value = Defaults.INSTANCE;
        DEFAULT_CONFIG = AppConfig.DEFAULT;
    }
}
