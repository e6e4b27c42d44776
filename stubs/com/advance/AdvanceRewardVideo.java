/*
 * Stand-in for the AdvanceSDK reward video (com.advance), which no registry serves. A shown ad
 * plays nothing: it reports shown, clicked, video complete, closed and reward verified, in that
 * order; the reward itself is the app's own claim to its server.
 */
package com.advance;

import android.app.Activity;

import com.advance.model.AdvanceError;
import com.advance.model.SdkSupplier;

import java.util.List;

public class AdvanceRewardVideo extends AdvanceBaseAdspot {
    AdvanceRewardVideoListener listener;
    String userId;
    String extraInfo;

    public AdvanceRewardVideo(Activity activity, String adspotId) {
        super(activity, adspotId);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setAdListener(AdvanceRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    void onLoaded(List<SdkSupplier> suppliers) {
        listener.onSdkSelected(supplier.id);
        listener.onBiddingDetails(suppliers);
        listener.onAdLoaded(new AdvanceRewardVideoItem() {
        });
        listener.onVideoCached();
    }

    @Override
    void onLoadFailed(List<SdkSupplier> suppliers, AdvanceError error) {
        listener.onBiddingDetails(suppliers);
        listener.onAdFailed(error);
    }

    public void show(Activity activity) {
        MAIN.post(() -> {
            valid = false;
            listener.onAdShow();
            listener.onAdClicked();
            listener.onVideoComplete();
            listener.onAdClose();
            RewardServerCallBackInf inf = new RewardServerCallBackInf();
            inf.rewardVerify = true;
            listener.onRewardServerInf(inf);
        });
    }
}
