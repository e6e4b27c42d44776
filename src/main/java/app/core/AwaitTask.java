/*
 * Completable task whose await returns the finished value, throws the stored failure cause, or
 * suspends the caller until completion. tryEmit supplies that completion by passing Unit to
 * makeCompleting, which wakes any suspended waiters.
 */
package app.core;

public final class AwaitTask<T> extends AbstractSuspend implements Suspendable<T> {

    public AwaitTask() {
        super(true);
        // Passing null starts the task with no parent job.
        initParentJob(null);
    }

    @Override
    public final Object await(AwaitContinuation awaitContinuation) {
        try {
            // When startInternal returns a negative value, the loop reads the state again instead
            // of suspending.
            while (true) {
                Object state = getState();
                if (!(state instanceof Activatable)) {
                    if (!(state instanceof CompletionState)) {
                        return BuglyCore.unboxState(state);
                    }
                    // The cause is caught by the handler below and rethrown unchanged.
                    throw ((CompletionState) state).cause;
                } else if (startInternal(state) >= 0) {
                    // Still active: suspend until completion, disposing the handler on cancellation.
                    AbstractSuspend.Waiter waiter = new AbstractSuspend.Waiter(ListFactory.intercepted(awaitContinuation), this);
                    waiter.initCancellability();
                    CompletionHandle handle = invokeOnCompletion(new AwaitCompletionHandler(waiter));
                    waiter.invokeOnCancellation(new Cancellation(handle));
                    return waiter.getResult();
                }
            }
        } catch (Throwable thrown) {
            // Lets checked causes escape without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean tryEmit(Unit unit) {
        return makeCompleting(unit);
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
