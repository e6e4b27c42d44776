/*
 * Extends a coroutine Job with a way to read the exception that cancelled it.
 */
package app.core;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public interface CancellableJob extends Job {
    /**
     * 获取取消的异常.
     */
    CancellationException getCancellationException();
}
