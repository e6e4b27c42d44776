/*
 * Applies the result of the withdraw query to local user state, then reports success or failure to
 * an optional LoginCallback. The result's timing values update the withdraw ratio, level progress,
 * level and stage in PreferManager. Wherever a timing value is missing or unusable, the stored
 * value is kept. Levels of 30 and 36 also update the tip step times. With refresh set it reloads
 * the balance, and it posts a UserInfoEvent before calling onSuccess. An exception anywhere in
 * this path ends in onFail, and writes made before it stay in place.
 */
package app.core;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;

public final class WithdrawCallback implements Listener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final LoginCallback callback;
    /**
     * When true, a successful result also triggers a balance update.
     */
    public final boolean refresh;

    public WithdrawCallback(LoginCallback callback, boolean refresh) {
        this.callback = callback;
        this.refresh = refresh;
    }

    @Override
    public void onResponseBody(String body) {
    }

    @Override
    public void onError(ApiError error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 2731,
                new Class[]{ApiError.class}, void.class).isSupported) {
            return;
        }
        LoginCallback loginCallback = this.callback;
        if (loginCallback != null) {
            loginCallback.onFail();
        }

    }

    @Override
    public void onResult(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2733,
                new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        WithdrawResult out = (WithdrawResult) result;
        // Second proxy check, for the typed overload. A supported call skips all state updates and
        // the callback.
        if (PatchProxy.proxy(new Object[]{out}, this, changeQuickRedirect, false, 2732,
                new Class[]{WithdrawResult.class}, void.class).isSupported) {
            return;
        }
        LoginCallback sdkCallback = this.callback;
        if (out != null) {
            try {
                TimingState coinTimingOffset = out.timing;

                double withdrawRatio;
                if (coinTimingOffset != null) {
                    // A null rate throws when it is unboxed, and the catch below turns that into
                    // onFail.
                    Double totalOffset = coinTimingOffset.rate;
                    double totalOffsetValue = totalOffset.doubleValue();
                    // Only a finite, positive ratio from the server replaces the stored one
                    if (Double.isNaN(totalOffsetValue) || Double.isInfinite(totalOffsetValue)
                            || !(totalOffsetValue > 0.0)) {
                        totalOffset = null;
                    }

                    // Example: a rate of 1.5 is used as is, while a rate of 0.0 or NaN keeps the
                    // stored ratio.
                    if (totalOffset != null) {
                        withdrawRatio = totalOffset;
                    } else {
                        withdrawRatio = PreferManager.getCurUserRedWithdrawRatio();
                    }
                } else {
                    withdrawRatio = PreferManager.getCurUserRedWithdrawRatio();
                }

                double withdrawRatioOffset;
                if (coinTimingOffset != null) {
                    Double progress = coinTimingOffset.duration;
                    double progressValue = progress.doubleValue();
                    // Unlike the rate, zero and negative durations are accepted. Only NaN and
                    // infinities fall back to the stored progress.
                    if (Double.isNaN(progressValue) || Double.isInfinite(progressValue)) {
                        progress = null;
                    }

                    if (progress != null) {
                        withdrawRatioOffset = progress;
                    } else {
                        withdrawRatioOffset = PreferManager.getUserLevelProcess();
                    }
                } else {
                    withdrawRatioOffset = PreferManager.getUserLevelProcess();
                }

                PreferManager.setAmountBalloon(out.amount / 100);
                PreferManager.setCoinSdkRedPkgAmount(out.redPkgAmount);
                PreferManager.setUserLevel(coinTimingOffset != null ? coinTimingOffset.startOffset
                        : PreferManager.getUserLevel());

                // The stage becomes endOffset + 1, so an endOffset of 4 stores stage 5. Without
                // timing, the stored stage minus one plus one leaves it unchanged.
                PreferManager.setCurUserStage((coinTimingOffset != null ? coinTimingOffset.endOffset
                        : PreferManager.getCurUserStage() - 1) + 1);
                PreferManager.setCurUserRedWithdrawRatio(withdrawRatio);
                PreferManager.setUserLevelProcess(withdrawRatioOffset);
                // The level written above is read back here, so both thresholds use the new level.
                // A level of 36 or more passes both checks and updates slots 1 and 2.
                if (PreferManager.getUserLevel() >= 30L) {
                    // Each block reloads the list, so the second block sees the first block's
                    // write. A list too short for the slot throws and ends in onFail.
                    ArrayList timeMillis = CollectionUtils.toArrayList((Collection) PreferManager.getFakeTipStepTime());
                    // Only a nonzero slot is replaced with the current time; a zero slot stays
                    // zero.
                    if (((Number) timeMillis.get(1)).longValue() != 0L) {
                        timeMillis.set(1, System.currentTimeMillis());
                    }
                    PreferManager.setFakeTipStepTime(timeMillis);
                }

                if (PreferManager.getUserLevel() >= 36L) {
                    ArrayList timeMillis = CollectionUtils.toArrayList((Collection) PreferManager.getFakeTipStepTime());
                    if (((Number) timeMillis.get(2)).longValue() != 0L) {
                        timeMillis.set(2, System.currentTimeMillis());
                    }

                    PreferManager.setFakeTipStepTime(timeMillis);
                }

                if (this.refresh) {
                    RewardDataManager.getInstance().updateBalance(false, 0.0);
                }

                // Posted before onSuccess. Because onSuccess runs inside the try, an exception it
                // throws leads to onFail on the same callback.
                EventBus.getDefault().post(new UserInfoEvent());
                if (sdkCallback != null) {
                    sdkCallback.onSuccess();
                }

            } catch (Exception e) {
                e.printStackTrace();
                if (sdkCallback != null) {
                    sdkCallback.onFail();
                }

            }
        } else {
            // A null result fails without touching any stored state.
            if (sdkCallback != null) {
                sdkCallback.onFail();
            }

        }
    }
}
