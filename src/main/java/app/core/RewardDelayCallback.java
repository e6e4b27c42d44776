/*
 * Runs a suspending task that waits a timeout chosen by ad source and then, only if the shared
 * callback flag is still unset, asks SplashAdManager.tryLoadSplash to load again with the captured
 * request data. invoke casts its arguments, builds a fresh instance through create and starts
 * invokeSuspend. invokeSuspend keeps its place across the delay in the state field. The
 * BooleanState flags are shared with other code and are read only after the wait. Each override
 * first gives PatchProxy the chance to return a replacement result.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function2;

/**
 * 协程任务：等待配置的时长后，若回调仍未处理则执行补充加载。
 */
@DebugMetadata(c = "com.jaldeto.rewardmore.service.CoinSdkApiServiceKt$realAdShowDelayGetReward$adCallback$1$onAdShown$1", f = "CoinSdkApiService.kt", l = 339, m = "invokeSuspend")
public final class RewardDelayCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed to every PatchProxy.proxy call; when a call reports isSupported, its result is
     * returned in place of the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int adSourceType;
    public final AdData data;
    /**
     * Shared flag that only chooses which pair of strings builds the reason passed to
     * tryLoadSplash.
     */
    public final BooleanState adShowHandled;
    /**
     * Shared flag checked after the delay; when it is already set, no further load happens, and it
     * is also handed on to tryLoadSplash.
     */
    public final BooleanState callbackHandled;
    public final Object showParam;
    public final AdListener delegate;
    public final String adId;
    public final int pageType;
    public final String requestId;
    public final String adSpaceId;
    public final TimerState countDownTimer;
    /**
     * Resume point: 0 before the delay starts and 1 once it has been scheduled; any other value
     * makes invokeSuspend throw.
     */
    public int state;

    public RewardDelayCallback(int adSourceType, String adId, String requestId, AdData data, String adSpaceId, BooleanState callbackHandled, BooleanState adShowHandled, Object showParam, TimerState countDownTimer, AdListener adListener, int pageType, Continuation<? super RewardDelayCallback> continuation) {
        // Arity 2 matches the (scope, continuation) shape that Function2 gives invoke.
        super(2, (Continuation) continuation);
        this.adSourceType = adSourceType;
        this.adId = adId;
        this.requestId = requestId;
        this.data = data;
        this.adSpaceId = adSpaceId;
        this.callbackHandled = callbackHandled;
        this.adShowHandled = adShowHandled;
        this.showParam = showParam;
        this.countDownTimer = countDownTimer;
        this.delegate = adListener;
        this.pageType = pageType;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{coroutineScope, continuation}, this, changeQuickRedirect, false, 4698, new Class[]{Object.class, Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Continuation completion = (Continuation) continuation;
        PatchProxyResult typedProxy = PatchProxy.proxy(new Object[]{scope, completion}, this, changeQuickRedirect, false, 4697, new Class[]{CoroutineScope.class, Continuation.class}, Object.class);
        // create copies every captured field into a new instance, so each run starts with state 0
        // rather than reusing this object's progress.
        return typedProxy.isSupported ? typedProxy.result : ((RewardDelayCallback) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, continuation}, this, changeQuickRedirect, false, 4696, new Class[]{Object.class, Continuation.class}, Continuation.class);
        if (proxy.isSupported) {
            return (Continuation) proxy.result;
        }
        return (Continuation<Unit>) (Continuation) new RewardDelayCallback(this.adSourceType, this.adId, this.requestId, this.data, this.adSpaceId, this.callbackHandled, this.adShowHandled, this.showParam, this.countDownTimer, this.delegate, this.pageType, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 4695, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AdData adData = this.data;
        if (this.state == 0) {
            ResultKt.throwOnFailure(obj);
            // The timeout is in seconds: the delay below multiplies it by 1000L, so a value of 3
            // waits 3000 ms, and the long operand keeps the product out of int range.
            int timeout = SplashAdManager.getTimeout(this.adSourceType);
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            String label = adData.label;
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            ChangeQuickRedirect configRedirect = PatchConfig.changeQuickRedirect;
            // state is set before delay so that, if delay suspends, the later resume enters the
            // state-1 branch instead of starting the wait again.
            this.state = 1;
            // If delay finishes without suspending, execution falls straight through to the flag
            // check in this same call.
            if (DelayKt.delay(timeout * 1000L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (this.state != 1) {
            throw new IllegalStateException(XorUtil.xorStrings("", ""));
        } else {
            // On resume, a failed delay such as a cancellation is rethrown here, so the fallback
            // load is skipped.
            ResultKt.throwOnFailure(obj);
        }
        // Reading the flag only now means a callback that arrives during the wait prevents the
        // extra load.
        if (!this.callbackHandled.value) {
            String first;
            String second;
            if (this.adShowHandled.value) {
                first = "";
                second = "";
            } else {
                first = "";
                second = "";
            }
            // The reason depends on whether the show was already handled, and tryLoadSplash
            // receives it together with the original ids, timer, listener and data.
            String reason = XorUtil.xorStrings(first, second);
            SplashAdManager.tryLoadSplash(this.showParam, this.adId, this.requestId, this.countDownTimer, this.delegate, this.pageType, this.callbackHandled, this.data, reason, this.adSpaceId);
        } else {
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            String label = adData.label;
            XorUtil.xorStrings("", "");
            ChangeQuickRedirect configRedirect = PatchConfig.changeQuickRedirect;
        }
        // Both branches end with Unit, so the coroutine's result carries no data.
        return Unit.INSTANCE;
    }
}
