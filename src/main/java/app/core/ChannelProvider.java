package app.core;

import android.app.Application;
import android.content.Context;

/** Per-install values that the server knows this copy of the app by. */
public final class ChannelProvider {
    public static String getToken(Context context) {
        return AppInfo.getOrCreateId((Application) context.getApplicationContext());
    }

    /** The distribution channel the build was made for. */
    public static String getChannelValue(Context context) {
        return AppInfo.getChannel((Application) context.getApplicationContext());
    }
}
