/* Stand-in for the AdvanceSDK (com.advance) full-screen video callbacks; the SDK is not served. */
package com.advance;

import com.advance.model.AdvanceError;
import com.advance.model.SdkSupplier;

import java.util.List;

public interface AdvanceFullScreenVideoListener {
    void onAdLoaded(AdvanceFullScreenItem item);

    void onAdFailed(AdvanceError error);

    void onSdkSelected(String id);

    void onBiddingDetails(List<SdkSupplier> suppliers);

    void onVideoCached();

    void onAdShow();

    void onAdClicked();

    void onVideoComplete();

    void onVideoSkipped();

    void onAdClose();
}
