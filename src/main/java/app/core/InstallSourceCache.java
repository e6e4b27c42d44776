package app.core;

/** The installing store's package name, looked up once. */
public final class InstallSourceCache {
    public static String installerPackage;
}
