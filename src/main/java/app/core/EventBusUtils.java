/*
 * Offers EventBus registration helpers that check state first, plus a date formatter that ignores
 * the device time zone. Its isRegistered, register and unregister follow the same checked pattern
 * as EventBusManager, under different patch ids. unregisterInstance alone calls EventBus directly,
 * without checking first.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.SimpleTimeZone;

/**
 * EventBus 工具类
 */
public final class EventBusUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    // 类加载时调用字符串解码，结果不保留
    static {
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
    }

    /**
     * Null input fails the Kotlin not-null check; otherwise it queries the default bus while
     * holding its lock.
     */
    public static final boolean isRegistered(Object obj) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, null, patchRedirect, true, 3375, new Class[]{Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        Intrinsics.checkNotNullParameter(obj, XorUtil.xorStrings("", ""));
        EventBus eventBus = EventBus.getDefault();
        boolean booleanValue;
        synchronized (eventBus) {
            booleanValue = eventBus.isRegistered(obj);
        }
        return booleanValue;
    }

    /**
     * Removes the subscriber only when it is currently registered; repeat calls do nothing.
     */
    public static final void unregister(Object obj) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{obj}, null, patchRedirect, true, 3374, new Class[]{Object.class}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(obj, XorUtil.xorStrings("", ""));
            if (isRegistered(obj)) {
                EventBus.getDefault().unregister(obj);
            }
        }
    }

    /**
     * Formats epoch milliseconds with the given pattern; a null pattern fails the not-null check.
     */
    public static final String formatDate(long j, String str) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(j), str}, null, patchRedirect, true, 3364, new Class[]{Long.TYPE, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        Intrinsics.checkNotNullParameter(str, XorUtil.xorStrings("", ""));
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe;
        // Locale.CHINA fixes month and weekday names.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str, Locale.CHINA);
        // Raw offset 0 makes output UTC whatever the device's zone: j = 0 with pattern yyyy-MM-dd
        // gives 1970-01-01.
        SimpleTimeZone simpleTimeZone = new SimpleTimeZone(0, XorUtil.xorStrings("", ""));
        simpleDateFormat.setTimeZone(simpleTimeZone);
        // DateFormat.format accepts a Number and reads it as milliseconds.
        String format = simpleDateFormat.format(Long.valueOf(j));
        Intrinsics.checkNotNullExpressionValue(format, XorUtil.xorStrings("", ""));
        return format;
    }

    /**
     * Hands the object straight to EventBus with no registration or null check, so an unregistered
     * object reaches EventBus as is.
     */
    public static final void unregisterInstance(Object obj) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{obj}, null, patchRedirect, true, 3376, new Class[]{Object.class}, Void.TYPE).isSupported) {
            XorUtil.xorStrings("", "");
            EventBus.getDefault().unregister(obj);
        }
    }

    /**
     * Registers only when not already registered, which prevents the exception EventBus raises for
     * double registration.
     */
    public static final void register(Object obj) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{obj}, null, patchRedirect, true, 3373, new Class[]{Object.class}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(obj, XorUtil.xorStrings("", ""));
            if (!isRegistered(obj)) {
                EventBus.getDefault().register(obj);
            }
        }
    }
}
