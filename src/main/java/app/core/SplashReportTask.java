/*
 * Handles the response of an ad reward request: a result grants a reward, an error or missing
 * result is reported, and the response body is applied as ad configuration. Every method first
 * asks PatchProxy whether a patch takes over the call, identified by a numeric id, and returns at
 * once when it does. In mode 3, failures become a zero reward and rewards are delivered
 * immediately. In other modes, a reward is armed on two paths, a delayed coroutine and an
 * exit-watcher callback. Both are given the same AtomicBoolean, the flag deliverReward checks
 * before paying.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SplashReportTask implements Listener {

    /**
     * Patch redirect consulted by every PatchProxy.proxy call in this class; each call passes its
     * own method id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final BaseRecord.Detail info;
    /**
     * Mode 3 turns failures into a zero reward and pays results without the delayed or exit paths.
     */
    public final int mode;
    public final AdListener callback;

    public SplashReportTask(BaseRecord.Detail detail, int mode, AdListener callback) {
        this.info = detail;
        this.mode = mode;
        this.callback = callback;
    }

    /**
     * 奖励只发放一次：先到的调用发放，其余调用被忽略。
     */
    public static final void deliverReward(AtomicBoolean delivered, long amount, BaseRecord.Detail detail,
            AdListener callback, String reason) {
        Object[] args = {delivered, new Long(amount), detail, callback, reason};
        ChangeQuickRedirect changeQuickRedirect = SplashReportTask.changeQuickRedirect;
        Class[] types = new Class[5];
        types[0] = AtomicBoolean.class;
        Class longType = types[1] = long.class;
        types[2] = BaseRecord.Detail.class;
        types[3] = AdListener.class;
        types[4] = String.class;
        // First patch check: if a patch handles id 4704, the whole method is skipped.
        if (PatchProxy.proxy(args, null, changeQuickRedirect, true, 4704, types, Void.TYPE).isSupported) {
            return;
        }
        // Second check, under id 4702, guards the built-in body.
        if (!PatchProxy.proxy(new Object[]{delivered, new Long(amount), detail, callback, reason}, null,
                SplashReportTask.changeQuickRedirect, true, 4702,
                new Class[]{AtomicBoolean.class, longType, BaseRecord.Detail.class, AdListener.class, String.class},
                Void.TYPE).isSupported) {
            // compareAndSet flips the flag only for the first caller, so later calls with the same
            // flag skip onReward.
            boolean first = delivered.compareAndSet(false, true);
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            String subText = detail.summary;
            ChangeQuickRedirect trackerRedirect = AdTracker.changeQuickRedirect;
            if (first) {
                callback.onReward(amount);
            }
        }
    }

    @Override
    public final void onResponseBody(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 4700, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SplashAdManager.applyAdConfig(message, XorUtil.xorStrings("", ""));
    }

    @Override
    public final void onError(ApiError error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 4699, new Class[]{ApiError.class}, Void.TYPE).isSupported) {
            return;
        }
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        String adTitle = info.title;
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        ChangeQuickRedirect trackerRedirect = AdTracker.changeQuickRedirect;
        int finalMode = mode;
        AdListener target = callback;
        // In mode 3 an error is reported as a zero reward, so the listener gets onReward(0) and
        // never onError.
        if (finalMode == 3) {
            target.onReward(0L);
            return;
        }
        target.onError(error);
    }

    @Override
    public final void onResult(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4703, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The result must be a RewardInfo or null; any other type throws ClassCastException here.
        RewardInfo rewardResult = (RewardInfo) result;
        if (!PatchProxy.proxy(new Object[]{rewardResult}, this, changeQuickRedirect, false, 4701, new Class[]{RewardInfo.class}, Void.TYPE).isSupported) {
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            BaseRecord.Detail detail = info;
            String adTitle = detail.title;
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            ChangeQuickRedirect trackerRedirect = AdTracker.changeQuickRedirect;
            Unit done = null;
            int finalMode = mode;
            if (rewardResult != null) {
                AdListener target = callback;
                // Integer division by 100 drops the remainder, e.g. 250 becomes 2 and 99 becomes
                // 0.
                long amount = rewardResult.amount / 100;
                if (finalMode == 3) {
                    target.onReward(amount);
                    return;
                }
                // A fresh flag for each result, shared by the delayed block and the close action
                // below.
                AtomicBoolean delivered = new AtomicBoolean(false);
                // Starts RewardDelayBlock in a newly created main scope.
                ListFactory.launch(CoroutineScopeKt.MainScope(), null, 0,
                        new RewardDelayBlock(delivered, amount, detail, target, null), 3);
                ExitWatcher watcher = ExitWatcher.INSTANCE;
                SuccessCallback closeAction = new SuccessCallback(delivered, amount, detail, target);
                // 补丁入口：对应 add 的默认参数版本
                if (!PatchProxy.proxy(new Object[]{watcher, closeAction, new Byte((byte) 0), new Integer(2), null}, null,
                        ExitWatcher.changeQuickRedirect, true, 2721,
                        new Class[]{ExitWatcher.class, LoginCallback.class, boolean.class, int.class, Object.class}, Void.TYPE).isSupported) {
                    watcher.add(closeAction, false);
                }
                done = Unit.INSTANCE;
            }
            // done stays null only when the result was null; mode 3 then gets a zero reward, and
            // other modes get an ApiError with code 5087.
            if (done == null) {
                AdListener target = callback;
                if (finalMode == 3) {
                    target.onReward(0L);
                } else {
                    target.onError(new ApiError(5087, XorUtil.xorStrings("", "")));
                }
            }
        }
    }
}
