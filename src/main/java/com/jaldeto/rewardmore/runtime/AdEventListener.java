/*
 * Receives the ad SDK's lifecycle callbacks for one reward request, logs each through
 * RuntimeBridge and forwards most of them as named events with dispatchAdCallback. It also records
 * the outcome on the shared RewardRequest: onReward sets claimed and amount, onError(int, String)
 * sets closedEarly and onError(ApiError) sets rewarded. onAdClose reads those flags, so its result
 * depends on which callbacks ran before it: it decides whether to show a toast, whether to reset
 * the source's failure count and whether to dispatch a final close event. Each callback first asks
 * PatchProxy whether a replacement is installed and skips its own body if so.
 */
package com.jaldeto.rewardmore.runtime;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.AdListener;
import app.core.ApiError;
import app.core.AdData;
import app.core.BackgroundModifier;
import app.core.XorUtil;

public final class AdEventListener implements AdListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared, mutable state: callbacks write its flags and amount, and onAdClose reads them
     * afterwards.
     */
    public final RuntimeBridge.RewardRequest request;

    public AdEventListener(RuntimeBridge.RewardRequest rewardRequest) {
        this.request = rewardRequest;
    }

    @Override
    public final void onAdClick() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4640, new Class[0], Void.TYPE).isSupported) {
            // Only logs and forwards the click; no request state changes.
            RuntimeBridge.logDebug(XorUtil.xorStrings("", ""));
            RuntimeBridge.dispatchAdCallback(XorUtil.xorStrings("", ""), "");
        }
    }

    @Override
    public final void onAdClose() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4641, new Class[0], Void.TYPE).isSupported) {
            RuntimeBridge.logDebug(XorUtil.xorStrings("", ""));
            // Failure count and threshold are read before handleRewardClose runs, so the first log
            // shows the values from before the close.
            int dismissThreshold = RuntimeBridge.getDismissThreshold();
            RuntimeBridge.RewardRequest rewardRequest = this.request;
            int failureCount = RuntimeBridge.getFailureCount(rewardRequest.adSource);
            StringBuilder sb = new StringBuilder();
            sb.append(XorUtil.xorStrings("", ""));
            BackgroundModifier.appendValue(sb, rewardRequest.adSource, "", "");
            BackgroundModifier.appendValue(sb, rewardRequest.itemId, "", "");
            sb.append(rewardRequest.rewardType);
            sb.append(XorUtil.xorStrings("", ""));
            sb.append(failureCount);
            sb.append(XorUtil.xorStrings("", ""));
            sb.append(dismissThreshold);
            sb.append(XorUtil.xorStrings("", ""));
            // Logs the count the next failure would reach, capped at the threshold: count 2 with
            // threshold 3 logs 3, and count 3 also logs 3.
            sb.append(Math.min(failureCount + 1, dismissThreshold));
            sb.append(XorUtil.xorStrings("", ""));
            sb.append(rewardRequest.claimed);
            sb.append(XorUtil.xorStrings("", ""));
            sb.append(rewardRequest.rewarded);
            sb.append(XorUtil.xorStrings("", ""));
            sb.append(rewardRequest.closedEarly);
            RuntimeBridge.logAdClose(sb.toString());
            // A toast is shown only when no callback set any of the three flags, that is, the ad
            // closed with no reward, no error and no early close.
            if (!rewardRequest.claimed && !rewardRequest.rewarded && !rewardRequest.closedEarly) {
                RuntimeBridge.showRewardToastNow(XorUtil.xorStrings("", ""));
            }
            RuntimeBridge.handleRewardClose(rewardRequest);
            // Completed needs onReward to have run with neither error path: claimed true, rewarded
            // false, closedEarly false gives true; any onError call makes it false.
            boolean completed = rewardRequest.claimed && !rewardRequest.rewarded && !rewardRequest.closedEarly;
            // Only a completed popup source gets its failure count reset; the log then shows the
            // value the reset returned next to the count read after it.
            if (completed && RuntimeBridge.isPopupAdSource(rewardRequest.adSource)) {
                int resetFailureCountForSource = RuntimeBridge.resetFailureCountForSource(rewardRequest.adSource);
                RuntimeBridge.logAdClose(XorUtil.xorStrings("", "") + rewardRequest.adSource + XorUtil.xorStrings("", "") + resetFailureCountForSource + XorUtil.xorStrings("", "") + RuntimeBridge.getFailureCount(rewardRequest.adSource) + XorUtil.xorStrings("", "") + RuntimeBridge.getDismissThreshold());
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(XorUtil.xorStrings("", ""));
            BackgroundModifier.appendValue(sb2, rewardRequest.adSource, "", "");
            sb2.append(RuntimeBridge.isDialogAdSource(rewardRequest.adSource));
            sb2.append(XorUtil.xorStrings("", ""));
            sb2.append(completed);
            sb2.append(XorUtil.xorStrings("", ""));
            sb2.append(rewardRequest.failed);
            sb2.append(XorUtil.xorStrings("", ""));
            sb2.append(RuntimeBridge.getFailureCount(rewardRequest.adSource));
            sb2.append(XorUtil.xorStrings("", ""));
            sb2.append(RuntimeBridge.getDismissThreshold());
            RuntimeBridge.logAdClose(sb2.toString());
            // Non-dialog sources always get the final close event; a dialog source gets it only
            // when completed, otherwise only the log below is written and nothing is dispatched.
            if (!RuntimeBridge.isDialogAdSource(rewardRequest.adSource) || completed) {
                String resultLabel = completed ? XorUtil.xorStrings("", "") : XorUtil.xorStrings("", "");
                RuntimeBridge.logAdClose(XorUtil.xorStrings("", "") + rewardRequest.adSource + XorUtil.xorStrings("", "") + resultLabel + XorUtil.xorStrings("", "") + RuntimeBridge.getFailureCount(rewardRequest.adSource) + XorUtil.xorStrings("", "") + RuntimeBridge.getDismissThreshold());
                RuntimeBridge.dispatchAdCallback(XorUtil.xorStrings("", ""), "");
                return;
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append(XorUtil.xorStrings("", ""));
            BackgroundModifier.appendValue(sb3, rewardRequest.adSource, "", "");
            sb3.append(RuntimeBridge.getFailureCount(rewardRequest.adSource));
            sb3.append(XorUtil.xorStrings("", ""));
            sb3.append(RuntimeBridge.getDismissThreshold());
            RuntimeBridge.logAdClose(sb3.toString());
        }
    }

    @Override
    public final void onError(int code, String message) {
        if (!PatchProxy.proxy(new Object[]{Integer.valueOf(code), message}, this, changeQuickRedirect, false, 4642, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            RuntimeBridge.logError(XorUtil.xorStrings("", "") + code + XorUtil.xorStrings("", "") + message);
            String toastMessage = message;
            // A null or empty message is replaced for the toast, but the callback below replaces
            // only null, so an empty message reaches the callback as is.
            if (toastMessage == null || toastMessage.isEmpty()) {
                toastMessage = XorUtil.xorStrings("", "");
            }
            RuntimeBridge.showRewardToastNow(toastMessage);
            StringBuilder sb = new StringBuilder();
            sb.append(XorUtil.xorStrings("", ""));
            RuntimeBridge.RewardRequest rewardRequest = this.request;
            BackgroundModifier.appendValue(sb, rewardRequest.adSource, "", "");
            sb.append(RuntimeBridge.getFailureCount(rewardRequest.adSource));
            sb.append(XorUtil.xorStrings("", ""));
            sb.append(RuntimeBridge.getDismissThreshold());
            sb.append(XorUtil.xorStrings("", ""));
            sb.append(code);
            sb.append(XorUtil.xorStrings("", ""));
            sb.append(message);
            RuntimeBridge.logAdClose(sb.toString());
            // Set before the failure is handled, so a later onAdClose counts this request as not
            // completed and shows no toast.
            rewardRequest.closedEarly = true;
            String callbackMessage = message;
            if (callbackMessage == null) {
                callbackMessage = XorUtil.xorStrings("", "");
            }
            RuntimeBridge.dispatchAdCallback(XorUtil.xorStrings("", ""), callbackMessage);
            // The failure reason is a fixed prefix followed by the numeric code.
            RuntimeBridge.handleRewardFailure(rewardRequest, XorUtil.xorStrings("", "") + code);
        }
    }

    @Override
    public final void onError(ApiError error) {
        boolean suppressForType = false;
        if (!PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 4645, new Class[]{ApiError.class}, Void.TYPE).isSupported) {
            // A null error still runs the full path with a fallback message and no code checks.
            String message = error != null ? error.message : XorUtil.xorStrings("", "");
            RuntimeBridge.logError(XorUtil.xorStrings("", "") + message);
            StringBuilder sb = new StringBuilder();
            sb.append(XorUtil.xorStrings("", ""));
            RuntimeBridge.RewardRequest rewardRequest = this.request;
            BackgroundModifier.appendValue(sb, rewardRequest.adSource, "", "");
            sb.append(RuntimeBridge.getFailureCount(rewardRequest.adSource));
            sb.append(XorUtil.xorStrings("", ""));
            sb.append(RuntimeBridge.getDismissThreshold());
            sb.append(XorUtil.xorStrings("", ""));
            sb.append(message);
            RuntimeBridge.logAdClose(sb.toString());
            // Setting this flag makes a later onAdClose treat the request as not completed and
            // skip its no-result toast.
            rewardRequest.rewarded = true;
            // Code 5089 never shows a toast; code 5088 queues one to show after resume; any other
            // code or a null error shows one at once.
            boolean suppressToast = error != null && error.code == 5089;
            boolean deferToast = error != null && error.code == 5088;
            // Reward type 3 never shows a toast for codes 5088 and 5089.
            if ((rewardRequest.rewardType == 3 && error != null && (error.code == 5088 || error.code == 5089)) ? true : suppressForType) {
                suppressToast = true;
            }
            if (!suppressToast) {
                if (deferToast) {
                    RuntimeBridge.queueRewardToastAfterResume(message);
                } else {
                    RuntimeBridge.showRewardToastNow(message);
                }
            }
            RuntimeBridge.dispatchAdCallback(XorUtil.xorStrings("", ""), message);
            // The reason carries the error code when there is one, or a fallback string when the
            // error is null.
            RuntimeBridge.handleRewardFailure(rewardRequest, error != null ? XorUtil.xorStrings("", "") + error.code : XorUtil.xorStrings("", ""));
        }
    }

    @Override
    public final void onAdLoad(AdData articleInfo) {
        if (!PatchProxy.proxy(new Object[]{articleInfo}, this, changeQuickRedirect, false, 4639, new Class[]{AdData.class}, Void.TYPE).isSupported) {
            RuntimeBridge.logDebug(XorUtil.xorStrings("", "") + articleInfo.description);
            // The ad's description is both logged and passed as the event payload.
            RuntimeBridge.dispatchAdCallback(XorUtil.xorStrings("", ""), articleInfo.description);
        }
    }

    @Override
    public final void onAdResult(boolean active) {
        if (!PatchProxy.proxy(new Object[]{Byte.valueOf(active ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 4643, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            RuntimeBridge.logDebug(XorUtil.xorStrings("", "") + active);
            // A false result is only logged; no event is dispatched.
            if (active) {
                RuntimeBridge.dispatchAdCallback(XorUtil.xorStrings("", ""), "");
            }
        }
    }

    @Override
    public final void onReward(long amount) {
        if (!PatchProxy.proxy(new Object[]{Long.valueOf(amount)}, this, changeQuickRedirect, false, 4644, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            RuntimeBridge.logDebug(XorUtil.xorStrings("", "") + amount + XorUtil.xorStrings("", ""));
            RuntimeBridge.RewardRequest rewardRequest = this.request;
            // Only records the reward; nothing is dispatched here, and onAdClose later uses
            // claimed to decide whether the request completed.
            rewardRequest.amount = amount;
            rewardRequest.claimed = true;
        }
    }
}
