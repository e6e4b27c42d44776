/*
 * A one-argument callback that cancels the held Job with a null cause each time it is invoked and
 * returns Unit.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * 被调用时取消所持有的对象。
 */
public final class CancelOnException extends LambdaBase
implements Function1 {
    public final Job job;


    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        job.cancel(null);
        return Unit.INSTANCE;
    }

    public CancelOnException(Job abstractJob) {
        super(1);
        this.job = abstractJob;
    }
}
