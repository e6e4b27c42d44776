/*
 * Wraps another InputStream and passes every call through to it. Read and skip catch IOException,
 * store it in lastException and return a sentinel instead: -1 for reads, which looks like end of
 * stream, and 0 for skip. Callers must check lastException to tell a failure from a real end of
 * data. available, close, mark, markSupported and reset still throw.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * 捕获异常的输入流包装。
 * <p>
 * 读取和跳过时的 IOException 被记录到 lastException，读取返回 -1，跳过返回 0。
 */
public final class ErrorCapturingInputStream extends InputStream {





    @Override
    public final int available() throws IOException {
        return delegate.available();
    }

    @Override
    public final void close() throws IOException {
        delegate.close();
    }

    @Override
    public final void mark(int i) {
        delegate.mark(i);
    }

    @Override
    public final boolean markSupported() {
        return delegate.markSupported();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        try {
            // A failure here returns -1, the same value as end of stream, so a caller loop simply
            // stops.
            return delegate.read(bArr, i, i2);
        } catch (IOException e) {
            lastException = e;
            return -1;
        }
    }

    @Override
    public final int read(byte[] bArr) {
        try {
            return delegate.read(bArr);
        } catch (IOException e) {
            lastException = e;
            return -1;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        delegate.reset();
    }

    /**
     * A failed skip reports 0 bytes skipped, not an error.
     */
    @Override
    public final long skip(long j) {
        try {
            return delegate.skip(j);
        } catch (IOException e) {
            lastException = e;
            return 0;
        }
    }

    @Override
    public final int read() {
        try {
            return delegate.read();
        } catch (IOException e) {
            lastException = e;
            return -1;
        }
    }

    /**
     * delegate must be set before use; every method dereferences it directly.
     */
    public InputStream delegate;

    /**
     * 最近一次读取或跳过时捕获的异常，调用方需自行检查。
     */
    public IOException lastException;

    /**
     * A shared deque created empty in the static initializer.
     */
    public static final ArrayDeque pool;

    static {
        char[] chars = HexUtils.HEX_DIGITS;
        pool = new ArrayDeque<>(
                0);
    }
}
