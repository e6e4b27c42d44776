/*
 * Holds LogHelper's package name with its trailing dot, computed once at class load; here that is
 * "app.core.".
 */
package app.core;

public  final  class PackageUtil {
    public static final String packagePrefix;

    static {
        String name = LogHelper.class.getName();
        packagePrefix = name.substring(0, name.lastIndexOf('.') + 1);
    }
}
