/*
 * Declares one read call that fills an array from offset off with at most len bytes and may throw
 * IOException.
 */
package app.core;

import java.io.IOException;

public interface ByteSource {
    int read(byte[] b, int off, int len) throws IOException;
}
