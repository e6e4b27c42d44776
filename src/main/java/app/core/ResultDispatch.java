/*
 * Delivers an AsyncResultTask's stored result. A non-null value goes to every success listener;
 * otherwise the exception goes to every failure listener. With no result yet, nothing happens.
 */
package app.core;

import com.airbnb.lottie.LottieListener;

import java.util.ArrayList;

/** Hands a task's result to its success listeners, or its exception to its failure listeners. */
public final class ResultDispatch implements Runnable {
    public final AsyncResultTask task;

    public ResultDispatch(AsyncResultTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        AsyncResult result = this.task.result;
        if (result == null) {
            return;
        }
        if (result.value != null) {
            // Listeners are iterated over a copy, so a listener that adds or removes listeners
            // during the call does not cause a ConcurrentModificationException.
            for (Object listener : new ArrayList<>(this.task.successListeners)) {
                ((LottieListener) listener).onResult(result.value);
            }
        } else {
            for (Object listener : new ArrayList<>(this.task.failureListeners)) {
                ((LottieListener) listener).onResult(result.exception);
            }
        }
    }
}
