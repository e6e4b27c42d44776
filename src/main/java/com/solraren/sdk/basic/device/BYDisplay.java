/*
 * Reads screen metrics and converts between dp and px. getScreen returns the DisplayMetrics cached
 * in shared storage when its density and width are positive. Otherwise it tries, in order, the
 * window manager's real display metrics, the context's resource metrics and the system resource
 * metrics, stopping at the first with positive density and width. It caches whatever it ends with.
 * The public getters read fields of that result, while dp2px and px2dp prefer BYDevice's density
 * value, then the screen density, then 3.0.
 */
package com.solraren.sdk.basic.device;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.Keep;

import com.solraren.sdk.basic.util.BYLog;
import com.solraren.sdk.basic.util.BYUtil;

import app.core.SharedServices;

@Keep
public class BYDisplay {
    private static DisplayMetrics getScreen() {
        DisplayMetrics screen = new DisplayMetrics();
        try {
            SharedServices singletonFactory = SharedServices.singletonFactory;
            DisplayMetrics cached = singletonFactory.storage.screenMetrics;
            // Cached metrics count only with positive density and width, so an invalid object
            // cached after every source failed triggers a fresh lookup.
            if (cached != null && cached.density > 0 && cached.widthPixels > 0) {
                BYLog.d("BYDisplay getScreenMetrics from instance");
                return cached;
            }
            ((WindowManager) BYUtil.getCtx().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(screen);
            BYLog.dev("BYDisplay try getRealMetrics");
            singletonFactory.storage.getClass();
        } catch (Throwable th) {
            th.printStackTrace();
        }

        try {
            // Also reached when the first step threw, because screen is still the freshly
            // constructed DisplayMetrics with zero fields.
            if (screen.density <= 0 || screen.widthPixels <= 0) {
                screen = BYUtil.getCtx().getResources().getDisplayMetrics();
                BYLog.dev("BYDisplay try getResources().getDisplayMetrics()");
                SharedServices.singletonFactory.storage.getClass();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (screen.density <= 0 || screen.widthPixels <= 0) {
                screen = Resources.getSystem().getDisplayMetrics();
                BYLog.dev("BYDisplay try getSystem().getDisplayMetrics()");
                SharedServices.singletonFactory.storage.getClass();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        if (screen.density <= 0 || screen.widthPixels <= 0) {
            SharedServices.singletonFactory.storage.getClass();
        }

        // Stored even when every source failed; the validity check on the cache then rejects it on
        // the next call.
        SharedServices.singletonFactory.storage.screenMetrics = screen;
        return screen;
    }

    public static float getScreenDensity() {
        return getScreen().density;
    }

    public static int dp2px(int dp) {
        float dval = 0.0f;
        try {
            // A non-positive value from BYDevice falls back to the screen density from getScreen.
            dval = BYDevice.getDensityValue();
            if (dval <= 0.0f) {
                dval = getScreenDensity();
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
        // fallback density when none could be determined
        float dataD = dval <= 0.0f ? 3.0f : dval;

        // For example, 10 dp at density 2.75 gives 27.5, which rounds to 28 px.
        return caseFloat2Int(((float) dp) * dataD);
    }

    public static int px2dp(int px) {
        float dval = 0.0f;
        try {
            dval = BYDevice.getDensityValue();
            if (dval <= 0.0f) {
                dval = getScreenDensity();
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
        // fallback density when none could be determined
        float dataD = dval <= 0.0f ? 3.0f : dval;

        // For example, 100 px at density 3.0 gives 33.33, which rounds to 33 dp.
        return caseFloat2Int(((float) px) / dataD);
    }

    /**
     * Adds 0.5 and truncates toward zero, which rounds half up for non-negative values; a negative
     * input such as -1.7 gives -1.2 and then -1.
     */
    public static int caseFloat2Int(float f) {
        return (int) (f + 0.5f);
    }

    public static int getScreenHPx() {
        return getScreen().heightPixels;
    }

    public static int getScreenWPx() {
        return getScreen().widthPixels;
    }

    /**
     * @return Pixels Per Inch
     */
    public static int getScreenPPi() {
        int sppi = 0;
        try {
            DisplayMetrics screen = getScreen();
            int width = screen.widthPixels;
            int height = screen.heightPixels;
            // Diagonal pixels divided by diagonal inches, each side's inches being pixels over
            // xdpi or ydpi. For example, 1080x1920 at 480 dpi on both axes gives about 2202.9 px
            // over 4.589 in, so 480. Float division by a zero dpi gives infinity or NaN rather
            // than an exception, and the int cast then yields 0.
            sppi = (int) (Math.sqrt((double) ((width * width) + (height * height))) / Math.sqrt((double) (((((float) width) / screen.xdpi) * (((float) width) / screen.xdpi)) + ((((float) height) / screen.ydpi) * (((float) height) / screen.ydpi)))));
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return sppi;
    }

    public static int getScreenDpi() {
        return getScreen().densityDpi;
    }
}
