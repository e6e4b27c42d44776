/*
 * Looks up the calling app's own PackageInfo with flags 0, so optional parts of the info stay
 * unfilled. An unknown package throws NameNotFoundException.
 */
package core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The host app's own package info. */
public final class PackageInfoHelper {
    public static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }
}
