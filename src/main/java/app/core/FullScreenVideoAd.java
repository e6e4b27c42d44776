/*
 * Loads a full-screen video ad for one placement and settles each numbered request at most once.
 * load starts a request under the shared lock, posts a 20-second timeout task, creates the ad with
 * a listener and starts loading. A successful load claims the request and reports success.
 * Failures only store their code and message, which the timeout reports unless the request was
 * already claimed or replaced. The request counter, settled flag, stored error and reset of
 * currentAd all change under the lock.
 */
package app.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.advance.AdvanceFullScreenItem;
import com.advance.AdvanceFullScreenVideo;
import com.advance.AdvanceFullScreenVideoListener;
import com.advance.model.AdvanceError;
import com.advance.model.SdkSupplier;
import com.jaldeto.rewardmore.common.core.PreferManager;

import java.util.List;

public final class FullScreenVideoAd extends BaseAdController {

    static {
        XorUtil.xorStrings("", "");
    }

    /** Most recently created full-screen video ad, shared across instances. */
    public static AdvanceFullScreenVideo sharedVideoAd;
    
    /**
     * Ad of the request in progress; cleared when a new request starts, then read by isAdValid and
     * getEcpm.
     */
    public AdvanceFullScreenVideo currentAd;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    public final Object lock = new Object();
    /**
     * Number of the newest request; a listener callback or timeout carrying a different id belongs
     * to an older request and is ignored.
     */
    public int requestId2 = 0;
    /**
     * True once the current request is settled, either by a successful load or by its timeout.
     */
    public boolean loaded = false;
    public String errorCode = XorUtil.xorStrings("", "");
    public String errorMessage = XorUtil.xorStrings("", "");

    public FullScreenVideoAd(String placementId) {
        super(placementId);
    }

    @Override
    public final void load(final Activity activity, final Callback callback) {
        super.load(activity, callback);
        XorUtil.xorStrings("", "");

        final long startTime = System.currentTimeMillis();
        final int requestId = getNextRequestId2();
        
        // The cast needs a SlotCallbackB or null, otherwise ClassCastException is thrown before
        // any ad is created; the task captures the request id so a superseded timeout does
        // nothing.
        mainHandler.postDelayed(new LoadTimeoutTask(this, requestId, startTime, (SlotCallbackB) callback), 20000);
        
        final AdvanceFullScreenVideo videoAd = new AdvanceFullScreenVideo(activity, placementId);
        currentAd = videoAd;
        sharedVideoAd = videoAd;
        final SlotCallbackB slotCallback = (SlotCallbackB) callback;
        videoAd.setAdListener(new AdvanceFullScreenVideoListener() {
            @Override
            public void onAdLoaded(final AdvanceFullScreenItem item) {
                // Only the first result of the current request is handled
                boolean accepted;
                synchronized (lock) {
                    // Example: requests 3 and 4 started back to back leave requestId2 at 4, so a
                    // late load for request 3 is rejected, and a second load for request 4 is
                    // rejected because loaded is already true.
                    if (requestId2 == requestId && !loaded) {
                        loaded = true;
                        accepted = true;
                    } else {
                        accepted = false;
                    }
                }
                if (!accepted) {
                    XorUtil.xorStrings("", "");
                    XorUtil.xorStrings("", "");
                    return;
                }

                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                videoAd.getECPM();
                PreferManager.recordUserAdEcpm(videoAd.getECPM());
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                videoAd.getECPM();
                XorUtil.xorStrings("", "");
                PreferManager.getUserMaxEcpm();
                XorUtil.xorStrings("", "");
                AppConfigManager.getConfig().getEcpmThreshold();
                XorUtil.xorStrings("", "");
                AdStatsReporter.getInstance().reportWithTime(System.currentTimeMillis() - startTime, placementId,
                        String.valueOf(videoAd.getECPM()));

                // Because loaded is now true, the pending timeout for this request returns without
                // reporting again.
                if (slotCallback != null) {
                    slotCallback.onSuccess(placementId);
                }
            }

            @Override
            public void onAdFailed(final AdvanceError error) {
                // Failure does not settle the request; the error is kept for the timeout, and a
                // later successful load can still claim it.
                recordLoadError(requestId, error.errCode, error.errMsg);
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onVideoSkipped() {
            }

            @Override
            public void onBiddingDetails(final List<SdkSupplier> suppliers) {
                AdStatsReporter.getInstance().reportSuppliers(suppliers, videoAd.getAdvanceId(), videoAd);
            }

            @Override
            public void onSdkSelected(final String link) {
            }

            @Override
            public void onVideoCached() {
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
                // Reports load time again when the video is cached, without checking the request
                // id or the loaded flag.
                AdStatsReporter.getInstance().reportWithTime(System.currentTimeMillis() - startTime, placementId,
                        String.valueOf(videoAd.getECPM()));
            }
        });

        PreferManager.setLastInterstitialLoadTimestamp(System.currentTimeMillis());
        videoAd.loadAd();
    }

    public final boolean isReady() {
        synchronized (lock) {
            return isAdValid();
        }
    }
    
    public final boolean isAdValid() {
        return currentAd != null && currentAd.isValid();
    }

    public final double getEcpm() {
        // Returns -1 when no ad exists, for example right after a new request cleared currentAd.
        return currentAd != null ? currentAd.getECPM() : -1;
    }
    
    private int getNextRequestId2() {
        synchronized (lock) {
            // Starting a request resets the settled flag, the previous ad and the stored error so
            // nothing from an older request carries over.
            requestId2++;
            loaded = false;
            currentAd = null;
            errorCode = XorUtil.xorStrings("", "");
            errorMessage = XorUtil.xorStrings("", "");
            return requestId2;
        }
    }
    
    /** Keeps the latest error of the current request until the timeout reports it. */
    void recordLoadError(final int id, final String code, final String message) {
        synchronized (lock) {
            if (requestId2 == id && !loaded) {
                // Null values are replaced with a default string; errors from older or already
                // settled requests are dropped.
                errorCode = code == null ? XorUtil.xorStrings("", "") : code;
                errorMessage = message == null ? XorUtil.xorStrings("", "") : message;
            }
        }
    }
    
    /** Reports the outcome of a request once its load timeout has elapsed. */
    void handleLoadTimeout(final int id, final long startTime, final Callback callback) {
        boolean success;
        String code;
        String message;

        synchronized (lock) {
            // Exits if a newer request started or the listener already claimed success; otherwise
            // this call settles the request.
            if (requestId2 != id || loaded) return;
            // The ad can be valid without onAdLoaded having claimed it, and success is then
            // reported here.
            success = isAdValid();
            loaded = true;
            code = errorCode;
            message = errorMessage;
        }

        if (success) {
            AdStatsReporter.getInstance().reportWithTime(System.currentTimeMillis() - startTime, placementId,
                    String.valueOf(getEcpm()));
            if (callback != null) callback.onSuccess(placementId);
        } else {
            long costTime = System.currentTimeMillis() - startTime;
            AdStatsReporter.getInstance().reportFillResult(costTime, placementId, code, message);
            AdStatsReporter.getInstance().reportCacheEvent(costTime, placementId, code, message);
            if (callback != null) {
                // The stored code is converted: "40020" becomes 40020, while null, empty or
                // non-numeric text becomes -1.
                callback.onEvent(getErrorCodeInt(code), placementId, message);
            }
        }
    }
    
    private int getErrorCodeInt(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

}
