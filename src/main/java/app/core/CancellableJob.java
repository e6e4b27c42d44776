package app.core;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends FutureResult {
    /**
     * 获取取消的异常.
     */
    CancellationException getCancellationException();
}
