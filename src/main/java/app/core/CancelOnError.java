/*
 * Callback that cancels the captured Job each time it is invoked, whatever throwable it is given,
 * and returns Unit.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class CancelOnError extends LambdaBase implements Function1 {
	public final Job job;

	@Override
	public final Object invoke(Object value) {
		// A non-null argument that is not a Throwable makes this cast throw before the job is
		// cancelled.
		Throwable cause = (Throwable) value;
		this.job.cancel(null);
		return Unit.INSTANCE;
	}

	public CancelOnError(Job job) {
		super(1);
		this.job = job;
	}
}
