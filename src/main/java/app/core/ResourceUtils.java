/*
 * Static helpers that turn resource ids into strings, dimensions, colors and drawables, and that
 * format the ratio of two longs. getString, getDimenPixels and formatRatio first call
 * PatchProxy.proxy with their arguments, types and a numeric id. When the returned result is
 * supported they return it; otherwise they take the normal path. getString reads through the
 * application instance, and the other helpers read through EventBusManager's app context.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.math.BigDecimal;

public final class ResourceUtils {
    /**
     * Passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String getString(@StringRes int i) {
        Object[] objArr = {new Integer(i)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 3397, new Class[]{Integer.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String string = IdiomApp.instance.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, XorUtil.xorStrings("", ""));
        return string;
    }

    public static final int getDimenPixels(@DimenRes int i) {
        Object[] objArr = {new Integer(i)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 3398, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // getDimensionPixelOffset truncates toward zero, so a dimension of 10.7px yields 10,
        // whereas getDimensionPixelSize would round.
        return EventBusManager.getAppContext().getResources().getDimensionPixelOffset(i);
    }

    public static String formatRatio(long j, long j2) {
        // The first check describes a six-argument form: the two longs followed by 0, 0, 12 and
        // null, with a matching type list.
        Object[] objArr = {new Long(j), new Long(j2), new Integer(0), new Integer(0), new Integer(12), null};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Long.TYPE;
        Class cls2 = Integer.TYPE;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 3403, new Class[]{cls, cls, cls2, cls2, cls2, Object.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // If that check is not supported, a second check for the four-argument form with 2 and 4
        // runs before the local computation.
        Object[] objArr2 = {new Long(j), new Long(j2), new Integer(2), new Integer(4)};
        PatchProxyResult proxyResult2 = PatchProxy.proxy(objArr2, null, changeQuickRedirect, true, 3402, new Class[]{cls, cls, cls2, cls2}, String.class);
        String bigDecimal;
        if (proxyResult2.isSupported) {
            bigDecimal = (String) proxyResult2.result;
        } else {
            BigDecimal valueOf = BigDecimal.valueOf(j);
            Intrinsics.checkNotNullExpressionValue(valueOf, XorUtil.xorStrings("", ""));
            BigDecimal valueOf2 = BigDecimal.valueOf(j2);
            Intrinsics.checkNotNullExpressionValue(valueOf2, XorUtil.xorStrings("", ""));
            Object[] objArr3 = {valueOf, valueOf2, new Integer(2), new Integer(4)};
            PatchProxyResult proxyResult3 = PatchProxy.proxy(objArr3, null, changeQuickRedirect, true, 3404, new Class[]{BigDecimal.class, BigDecimal.class, cls2, cls2}, BigDecimal.class);
            BigDecimal scaled;
            if (proxyResult3.isSupported) {
                scaled = (BigDecimal) proxyResult3.result;
            } else {
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                // Divides to two decimal places with rounding mode 4, BigDecimal.ROUND_HALF_UP.
                // For example, 1 and 3 give 0.33, 2 and 3 give 0.67, and 1 and 8 (0.125) give
                // 0.13. A zero divisor throws ArithmeticException.
                scaled = valueOf.divide(valueOf2, 2, 4);
                Intrinsics.checkNotNullExpressionValue(scaled, XorUtil.xorStrings("", ""));
            }
            // toString keeps the scale of 2, so 2 and 1 give 2.00.
            bigDecimal = scaled.toString();
            Intrinsics.checkNotNullExpressionValue(bigDecimal, XorUtil.xorStrings("", ""));
        }
        return bigDecimal;
    }

    public static int getColor(@ColorRes int id) {
        // Color, drawable and formatted-string lookups skip the patch check and go straight to the
        // app context.
        return ContextCompat.getColor(EventBusManager.getAppContext(), id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(EventBusManager.getAppContext(), id);
    }

    public static String getFormattedString(@StringRes int id, Object... args) {
        return EventBusManager.getAppContext().getString(id, args);
    }

    public static String formatString(@StringRes int id, Object... args) {
        return getFormattedString(id, args);
    }
}
