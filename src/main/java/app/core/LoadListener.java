/*
 * Reports a failed load with its cause, model and target, and returns a boolean answer.
 */
package app.core;

import androidx.annotation.Nullable;

public interface LoadListener<R> {
    boolean onLoadFailed(@Nullable LoadException e, Object model, ImageLoadTarget<R> target, boolean isFirstResource);
}
