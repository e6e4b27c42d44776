package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * 被调用时取消所持有的对象。
 */
public final class CancelOnException extends LambdaBase
implements Function1 {
    public final Cancellable job;


    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        job.cancel();
        return Unit.INSTANCE;
    }

    public CancelOnException(Cancellable abstractJob) {
        super(1);
        this.job = abstractJob;
    }
}
