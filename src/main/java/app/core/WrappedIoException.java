/*
 * Unchecked wrapper that carries an IOException through code that cannot throw checked exceptions.
 */
package app.core;

import java.io.IOException;

// 包装IO异常
public final class WrappedIoException extends RuntimeException {
    public final IOException cause;
    /**
     * Starts as the wrapped exception. Being non-final, it can be replaced later while cause stays
     * fixed.
     */
    public IOException lastException;

    public WrappedIoException(IOException iOException) {
        super(iOException);
        this.cause = iOException;
        this.lastException = iOException;
    }
}
