/*
 * Pairs a byte array with a starting offset into it; no length is kept.
 */
package app.core;

/**
 * 字节切片视图
 */
public final class ByteSlice {
    public final byte[] bytes;
    public final int offset;

    public ByteSlice(byte[] bytes, int offset) {
        this.bytes = bytes;
        this.offset = offset;
    }
}
