package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import java.lang.reflect.Method;

/**
 * Vivo's identifier service: whether the system offers it, and the OAID read from its content
 * provider (kept in {@link #cachedOaid}, read again when {@link IdObserver} sees it change).
 */
public final class PlatformInfo {
    public static final Uri OAID_URI = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
    public static volatile boolean supported;
    public static volatile String cachedOaid;
    public static Context appContext;
    public static Handler handler;
    public static IdObserver observer;
    private static PlatformInfo instance;

    public static synchronized PlatformInfo from(Context context) {
        if (instance == null) {
            appContext = context.getApplicationContext();
            supported = "1".equals(property("persist.sys.identifierid.supported"));
            HandlerThread thread = new HandlerThread("IdentifierId");
            thread.start();
            handler = new Handler(thread.getLooper());
            instance = new PlatformInfo();
        }
        return instance;
    }

    /** Reads the id of the given type (0: the OAID, the only one asked for) into the cache. */
    public void loadOaid(int type, String appId) {
        if (type != 0) {
            return;
        }
        try (Cursor cursor = appContext.getContentResolver().query(OAID_URI, null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                cachedOaid = cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (RuntimeException e) {
            cachedOaid = null;
        }
    }

    private static String property(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Throwable e) {
            return "";
        }
    }
}
