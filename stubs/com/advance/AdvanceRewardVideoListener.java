/* Stand-in for the AdvanceSDK (com.advance) reward video callbacks; the SDK is not served. */
package com.advance;

import com.advance.model.AdvanceError;
import com.advance.model.SdkSupplier;

import java.util.List;

/**
 * AdvanceRewardVideo here calls every callback except onVideoSkip, onAdReward and renderFailed.
 */
public interface AdvanceRewardVideoListener {
    void onAdLoaded(AdvanceRewardVideoItem item);

    void onAdFailed(AdvanceError error);

    void onSdkSelected(String id);

    void onBiddingDetails(List<SdkSupplier> suppliers);

    void onVideoCached();

    void onAdShow();

    void onAdClicked();

    void onVideoComplete();

    void onVideoSkip();

    void onAdClose();

    void onAdReward();

    void onRewardServerInf(RewardServerCallBackInf inf);

    void renderFailed(AdvanceError error);
}
