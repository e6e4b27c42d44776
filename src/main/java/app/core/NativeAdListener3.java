/*
 * Relays click and exposure events from a native ad to the wrapper that owns it. Error and
 * status-change callbacks do nothing.
 */
package app.core;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdListener3 implements NativeADEventListener {

    public final NativeAdWrapper owner;

    public NativeAdListener3(NativeAdWrapper nativeAdWrapper) {
        this.owner = nativeAdWrapper;
    }

    @Override
    public final void onADClicked() {
        owner.notifyClicked();
    }

    @Override
    public final void onADError(AdError adError) {
    }

    @Override
    public final void onADExposed() {
        owner.notifyExposed();
    }

    @Override
    public final void onADStatusChanged() {
    }

}
