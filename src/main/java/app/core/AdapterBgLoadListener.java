/*
 * Records when a drawable load finishes, whether it succeeded or failed. In both cases it sets
 * index 0 of a boolean array shared with the caller and then runs the optional callback, so the
 * caller learns the background load has ended either way.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.solraren.sdk.basic.itf.BYBaseCallBack;
import com.mercury.sdk.core.splash.OooO00o$o000oOoO;

public final class AdapterBgLoadListener implements gh2<Drawable> {
    public final boolean[] loadedFlags;
    public final BYBaseCallBack callback;

    @Override
    public final boolean a_4(Object o) {
        Drawable resource = (Drawable) o;
        ListenerBase.logDev("renderAdapterBg : onResourceReady");
        loadedFlags[0] = true;
        if (null != callback) callback.call();
        return false;
    }

    @Override
    public final void 刻槒唱镧詴(@Nullable qr2 e) {
        ListenerBase.logDev("renderAdapterBg : onLoadFailed");
        loadedFlags[0] = true;
        if (null != callback) callback.call();
    }

    /**
     * The callback is passed in as an OooO00o$o000oOoO and stored as a BYBaseCallBack. It may be
     * null, and both load outcomes check for that before calling it.
     */
    public AdapterBgLoadListener(boolean[] loadedFlags, OooO00o$o000oOoO callback) {
        this.loadedFlags = loadedFlags;
        this.callback = callback;
    }
}
