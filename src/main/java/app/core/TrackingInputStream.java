package app.core;

import androidx.annotation.GuardedBy;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * Delegates every InputStream call to the wrapped stream. read and skip also remember the last
 * IOException they saw before rethrowing it, so callers can inspect the failure afterwards.
 */
public final class TrackingInputStream extends InputStream {
    @GuardedBy("POOL")
    public static final ArrayDeque pool;
    /**
     * Stays null until a read or skip fails, and is then overwritten by each later failure.
     */
    public IOException lastIoException;
    /**
     * Must be assigned before any method is called, since every method dereferences it.
     */
    public InputStream stream;

    @Override // java.io.InputStream
    public final int read(byte[] bArr) throws IOException {
        try {
            return stream.read(bArr);
        } catch (IOException e) {
            lastIoException = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        // available, close, mark, markSupported and reset pass through without recording
        // exceptions.
        return stream.available();
    }

    @Override // java.io.InputStream
    public final void close() throws IOException {
        stream.close();
    }

    @Override // java.io.InputStream
    public final void mark(int i) {
        stream.mark(i);
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return stream.markSupported();
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        try {
            return stream.read();
        } catch (IOException e) {
            lastIoException = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final synchronized void reset() throws IOException {
        stream.reset();
    }

    @Override // java.io.InputStream
    public final long skip(long j) throws IOException {
        try {
            return stream.skip(j);
        } catch (IOException e) {
            lastIoException = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        try {
            // The buffer, offset and length are passed unchanged, so the wrapped stream's bounds
            // checks and end-of-stream value of -1 apply.
            return stream.read(bArr, i, i2);
        } catch (IOException e) {
            lastIoException = e;
            throw e;
        }
    }

    static {
        char[] cArr = HexUtils.HEX_DIGITS;
        pool = new ArrayDeque(0);
    }
}
