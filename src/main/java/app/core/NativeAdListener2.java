package app.core;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

/**
 * Listens to a native ad's events, logging exposures and clicks and forwarding them to the
 * NativeAdData it wraps. Error and status-change events are ignored.
 */
public final class NativeAdListener2 implements NativeADEventListener {

    public final NativeAdData ad;

    public NativeAdListener2(NativeAdData ja) {
        this.ad = ja;
    }

    @Override
    public void onADExposed() {
        CapacityUtils.log("onADExposed");
        final NativeAdData ja = this.ad;
        // The exposure callback may be null. When it is set, it receives a SparseArray that
        // BorderModifier.buildEvent fills for event 60009.
        if (ja.exposureCallback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            BorderModifier.buildEvent(60009, sparseArray, -99999987, -99999985, Void.class);
            ja.exposureCallback.apply(sparseArray);
        }
    }

    @Override
    public void onADClicked() {
        CapacityUtils.log("onADClicked");
        final NativeAdData ja = this.ad;
        ja.reportClick();
    }

    @Override
    public void onADError(AdError adError) {

    }

    @Override
    public void onADStatusChanged() {

    }
}
