package app.core;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class JobCancellationException extends CancellationException {
    /**
     * Transient, so the job is left out when the exception is serialized.
     */
    public final transient Job job;

    public JobCancellationException(String str, Throwable th, Job futureResult) {
        super(str);
        this.job = futureResult;
        // The cause is set only when one is given, so a null cause leaves getCause() null.
        if (th != null) {
            initCause(th);
        }
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Overriding this skips the stack walk that Throwable does on creation, which makes the
        // exception cheap to create; its trace is always empty.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof JobCancellationException) {
            JobCancellationException jobCancellationException = (JobCancellationException) obj;
            // Each of the three parts is compared with equals, and nulls are handled on both
            // sides.
            if (!Intrinsics.areEqual(jobCancellationException.getMessage(), getMessage()) || !Intrinsics.areEqual(jobCancellationException.job, this.job) || !Intrinsics.areEqual(jobCancellationException.getCause(), getCause())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String message = getMessage();
        // The message must be non-null here, and so must the job. Example: message hash 2, job
        // hash 3 and no cause give (3 + 2*31)*31 + 0 = 2015.
        Intrinsics.checkNotNull(message);
        return (this.job.hashCode() + message.hashCode() * 31) * 31 + (getCause() != null ? getCause().hashCode() : 0);
    }

    @Override // java.lang.Throwable, java.lang.Object
    public final String toString() {
        // Appends the job after the usual class-and-message text.
        return super.toString() + "; job=" + this.job;
    }
}
