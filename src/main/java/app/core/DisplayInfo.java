/*
 * Captures a snapshot of screen geometry for an Activity when it is constructed: orientation,
 * smallest width in dp, and status and navigation bar sizes in pixels. The constructor reads real
 * display metrics, then asks isNavigationBarShown whether the usable area is smaller than the
 * panel. If it is, the constructor looks up bar sizes through getSystemDimen from the platform's
 * own dimension resources. It then runs a chain of vendor notch probes. Every field is final, so a
 * fresh instance is needed after rotation.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Window;
import android.view.WindowInsets;

import java.lang.reflect.InvocationTargetException;

public final class DisplayInfo {
    public final boolean isPortrait;
    public final float smallestWidthDp;
    public final int statusBarHeight;
    public final int navigationBarHeight;
    public final int navigationBarWidth;
    public final boolean hasNavigationBar;

    /**
     * True when the narrower side is at least 600dp, and also whenever the device is in portrait.
     */
    public final boolean isLargeScreen() {
        return this.smallestWidthDp >= 600.0f || this.isPortrait;
    }

    public DisplayInfo(Activity activity) {
        int orientation = activity.getResources().getConfiguration().orientation;
        boolean z = false;
        // 1 is Configuration.ORIENTATION_PORTRAIT; landscape and undefined both count as not
        // portrait.
        boolean portrait = orientation == 1;
        this.isPortrait = portrait;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        float width = metrics.widthPixels;
        float density = metrics.density;
        // Example: 1080x2400 px at density 2.75 gives 392.7dp and 872.7dp, so smallestWidthDp is
        // 392.7 in either orientation.
        this.smallestWidthDp = Math.min(width / density, metrics.heightPixels / density);
        this.statusBarHeight = getSystemDimen(activity, "status_bar_height");
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true);
        TypedValue.complexToDimensionPixelSize(value.data, activity.getResources().getDisplayMetrics());
        // Portrait and landscape read separate platform dimensions; 0 is stored when no bar takes
        // space or the dimension is missing.
        this.navigationBarHeight = isNavigationBarShown(activity)
                ? getSystemDimen(activity, portrait ? "navigation_bar_height" : "navigation_bar_height_landscape") : 0;
        this.navigationBarWidth = isNavigationBarShown(activity) ? getSystemDimen(activity, "navigation_bar_width") : 0;
        // Derived only from the height, so a bar reported solely through navigationBarWidth leaves
        // this false.
        this.hasNavigationBar = this.navigationBarHeight > 0;
        // Vendor-specific notch checks; their results are not stored.
        int intValue;
        if ("Xiaomi".equals(Build.MANUFACTURER)) {
            try {
                Class c = activity.getClassLoader().loadClass("android.os.SystemProperties");
                // Reads the ro.miui.notch system property through the hidden SystemProperties
                // class by reflection, defaulting to 0.
                intValue = (Integer) c.getMethod("getInt", String.class, int.class).invoke(c, "ro.miui.notch", 0);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException e) {
                intValue = 0;
            }
        } else {
            intValue = 0;
        }
        // Each later probe runs only if the earlier ones found no notch; a probe whose class or
        // method cannot be loaded counts as no notch.
        if (intValue != 1) {
            boolean huaweiNotch = false;
            try {
                Class c = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
                huaweiNotch = (Boolean) c.getMethod("hasNotchInScreen").invoke(c);
            } catch (Exception e) {
            }
            if (!huaweiNotch) {
                boolean oppoNotch = false;
                try {
                    oppoNotch = activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
                } catch (Exception e) {
                }
                if (!oppoNotch) {
                    try {
                        Class c = activity.getClassLoader().loadClass("android.util.FtFeature");
                        z = (Boolean) c.getMethod("isFeatureSupport", int.class).invoke(c, 32);
                    } catch (Exception e) {
                    }
                    // The platform cutout query needs API 28 or later and an attached decor view,
                    // otherwise getRootWindowInsets returns null.
                    if (!z && Build.VERSION.SDK_INT >= 28) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
                            if (rootWindowInsets != null) {
                                rootWindowInsets.getDisplayCutout();
                            }
                        }
                    }
                }
            }
        }
    }

    @TargetApi(14)
    public static boolean isNavigationBarShown(Activity activity) {
        ContentResolver contentResolver = activity.getContentResolver();
        // A nonzero force_fsg_nav_bar global setting reports no bar without comparing metrics.
        if (Settings.Global.getInt(contentResolver, "force_fsg_nav_bar", 0) != 0) {
            return false;
        }
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        defaultDisplay.getRealMetrics(realMetrics);
        int realHeight = realMetrics.heightPixels;
        int realWidth = realMetrics.widthPixels;
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics excludes system decoration areas, so a real height of 2400 against a usable
        // 2274 returns true.
        defaultDisplay.getMetrics(metrics);
        int height = metrics.heightPixels;
        // A gap between real and usable size means a navigation bar takes space.
        return realWidth - metrics.widthPixels > 0 || realHeight - height > 0;
    }

    /**
     * Returns a platform dimension in pixels by name, or 0 when getIdentifier finds nothing or the
     * resource cannot be read.
     */
    public static int getSystemDimen(Context context, String str) {
        try {
            Resources system = Resources.getSystem();
            int identifier = system.getIdentifier(str, "dimen", "android");
            if (identifier > 0) {
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(identifier);
                int dimensionPixelSize2 = system.getDimensionPixelSize(identifier);
                // App and system resources may use different densities; a system value at least as
                // large is returned unchanged.
                if (dimensionPixelSize2 >= dimensionPixelSize) {
                    return dimensionPixelSize2;
                }
                // Otherwise the app value is rescaled, e.g. 72px at app density 3 with system
                // density 2.625 gives round(72*2.625/3) = 63.
                return Math.round((dimensionPixelSize * system.getDisplayMetrics().density) / context.getResources().getDisplayMetrics().density);
            }
            return 0;
        } catch (Resources.NotFoundException unused) {
            return 0;
        }
    }
}
