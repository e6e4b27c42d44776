/*
 * Static one-line wrappers around Android platform calls: a JobInfo battery-not-low requirement,
 * the Configuration color mode field, the TelephonyManager IMEI read and Canvas.clipOutRect. Each
 * one only reads or mutates the object passed to it.
 */
package app.core;

import android.app.job.JobInfo;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.telephony.TelephonyManager;

public final class PlatformHelper {

    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean requiresBatteryNotLow) {
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        // Writes the public field directly, and nothing here checks the value.
        configuration.colorMode = colorMode;
    }

    public static String getImei(TelephonyManager tm) {
        return tm.getImei();
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }
}
