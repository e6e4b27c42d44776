/*
 * Stand-in for the AdvanceSDK full-screen video (com.advance), which no registry serves. A shown
 * ad plays nothing: it reports shown, clicked, video complete and closed, in that order.
 */
package com.advance;

import android.app.Activity;

import com.advance.model.AdvanceError;
import com.advance.model.SdkSupplier;

import java.util.List;

public class AdvanceFullScreenVideo extends AdvanceBaseAdspot {
    AdvanceFullScreenVideoListener listener;

    public AdvanceFullScreenVideo(Activity activity, String adspotId) {
        super(activity, adspotId);
    }

    public void setAdListener(AdvanceFullScreenVideoListener listener) {
        this.listener = listener;
    }

    @Override
    void onLoaded(List<SdkSupplier> suppliers) {
        listener.onSdkSelected(supplier.id);
        listener.onBiddingDetails(suppliers);
        listener.onAdLoaded(new AdvanceFullScreenItem() {
        });
        listener.onVideoCached();
    }

    @Override
    void onLoadFailed(List<SdkSupplier> suppliers, AdvanceError error) {
        listener.onBiddingDetails(suppliers);
        listener.onAdFailed(error);
    }

    public void show() {
        MAIN.post(() -> {
            valid = false;
            listener.onAdShow();
            listener.onAdClicked();
            listener.onVideoComplete();
            listener.onAdClose();
        });
    }
}
