/*
 * Builds a text description of how this app's process last exited, using ApplicationExitInfo on
 * Android R and later. exitReasonInfo asks ActivityManager for the package's historical exit
 * records, takes the first one in the returned list whose process name equals the application's
 * configured process name, and formats its reason through reasonName. Every other path returns a
 * fixed string. Both methods call PatchProxy.proxy first, and when the result is marked supported,
 * its value is returned in place of the rest of the method.
 */
package app.core;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class ExitReasonHelper {

    /**
     * Passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String label = XorUtil.xorStrings("", "");
    /**
     * A new random value is drawn when the class is loaded and stays the same afterwards.
     */
    public static final String sessionId = UUID.randomUUID().toString();

    /**
     * Codes 1 through 16 each have their own label. Any other value, including 0 and negative
     * values, falls to the shared default label.
     */
    public static String reasonName(int reason) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(reason)}, (Object) null, changeQuickRedirect, true, 5596, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        switch (reason) {
            case 1:
                return XorUtil.xorStrings("", "");
            case 2:
                return XorUtil.xorStrings("", "");
            case 3:
                return XorUtil.xorStrings("", "");
            case 4:
                return XorUtil.xorStrings("", "");
            case 5:
                return XorUtil.xorStrings("", "");
            case 6:
                return XorUtil.xorStrings("", "");
            case 7:
                return XorUtil.xorStrings("", "");
            case 8:
                return XorUtil.xorStrings("", "");
            case 9:
                return XorUtil.xorStrings("", "");
            case 10:
                return XorUtil.xorStrings("", "");
            case 11:
                return XorUtil.xorStrings("", "");
            case 12:
                return XorUtil.xorStrings("", "");
            case 13:
                return XorUtil.xorStrings("", "");
            case 14:
                return XorUtil.xorStrings("", "");
            case 15:
                return XorUtil.xorStrings("", "");
            case 16:
                return XorUtil.xorStrings("", "");
            default:
                return XorUtil.xorStrings("", "");
        }
    }

    public static String exitReasonInfo(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, (Object) null, changeQuickRedirect, true, 5595, new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return XorUtil.xorStrings("", "");
        } else {
            try {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(XorUtil.xorStrings("", ""));
                // A missing service gives a fixed string instead of failing later.
                if (activityManager == null) {
                    return XorUtil.xorStrings("", "");
                } else {
                    List exitInfos = SystemApiHelper.getHistoricalExitReasons(activityManager, context.getPackageName());
                    String processName = context.getApplicationInfo().processName;
                    Iterator iterator = exitInfos.iterator();

                    while (iterator.hasNext()) {
                        ApplicationExitInfo info = (ApplicationExitInfo) iterator.next();
                        // Records from other processes of the same package are skipped, and if
                        // none match, the string after the loop is returned. A null processName
                        // would throw here and end up in the catch below.
                        if (processName.equals(info.getProcessName())) {
                            int reason = info.getReason();
                            // The result is the reason's label, a separator, the numeric reason
                            // and a trailing string. For code 10, that is the label for 10, then
                            // the separator, then the digits 10, then the trailing text.
                            StringBuilder builder = (new StringBuilder()).append(reasonName(reason)).append(XorUtil.xorStrings("", ""));
                            return builder.append(reason).append(XorUtil.xorStrings("", "")).toString();
                        }
                    }

                    return XorUtil.xorStrings("", "");
                }
            } catch (Throwable e) {
                return XorUtil.xorStrings("", "");
            }
        }
    }
}
