/*
 * Waits one second inside a coroutine, then passes the shared delivered flag, the amount, the
 * record detail and the callback to SplashReportTask.deliverReward with the tag "delay". create
 * copies these captured values into a new instance, and invoke starts that instance. invokeSuspend
 * is a two-step state machine that label drives.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 领取成功后稍等片刻再发放奖励，让广告页先退出
 */
public final class RewardDelayBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AtomicBoolean delivered;
    public final long amount;
    public final BaseRecord.Detail detail;
    public final AdListener callback;
    /**
     * Holds 0 before the delay starts and 1 once it has started, so the resumed call takes the
     * else branch and skips the delay.
     */
    public int label;

    public RewardDelayBlock(AtomicBoolean delivered, long amount, BaseRecord.Detail detail, AdListener callback,
            Continuation continuation) {
        super(2, continuation);
        this.delivered = delivered;
        this.amount = amount;
        this.detail = detail;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RewardDelayBlock(delivered, amount, detail, callback,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RewardDelayBlock) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // If delay suspends, the marker is returned and the coroutine machinery calls
            // invokeSuspend again later with label 1. If delay completes at once, execution falls
            // through and the reward is delivered now.
            if (DelayKt.delay(1000L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            // On resume a failed result, such as a cancelled delay, is rethrown here, so
            // deliverReward is never reached.
            ResultKt.throwOnFailure(result);
        }
        SplashReportTask.deliverReward(delivered, amount, detail, callback, "delay");
        return Unit.INSTANCE;
    }
}
