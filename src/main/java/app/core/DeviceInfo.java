package app.core;

import com.meituan.robust.ChangeQuickRedirect;

/** The device's system properties. */
public final class DeviceInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** A system property's value, empty when it is unset or can't be read. */
    public static String getSystemProperty(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
