package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

/** The app id and device type that the request parameters carry. */
public final class AppDeviceInfo {

    /** The manifest's app_id meta-data, 0 when absent. */
    public static int getAppId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? 0 : info.metaData.getInt("app_id", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** 2 for a tablet (smallest width of 600dp or more), else 1 for a phone. */
    public static int getDeviceType() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600 ? 2 : 1;
    }
}
