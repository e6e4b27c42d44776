package app.core;

import android.database.ContentObserver;
import android.os.Handler;

/** Reads the OAID of vivo's identifier service again when the service says it changed. */
public final class IdObserver extends ContentObserver {
    public IdObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        PlatformInfo.from(PlatformInfo.appContext).loadOaid(0, null);
    }
}
