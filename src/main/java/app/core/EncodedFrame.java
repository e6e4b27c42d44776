/*
 * Immutable holder for a frame's byte data with its width, height, row stride and format. The
 * constructor's kind argument is not stored.
 */
package app.core;

public final class EncodedFrame {
    public final byte[] data;
    public final int format;
    public final int height;
    public final int rowStride;
    public final int width;

    public EncodedFrame(int kind, int width, int height, int rowStride, int format, byte[] data) {
        this.width = width;
        this.height = height;
        this.rowStride = rowStride;
        this.format = format;
        this.data = data;
    }
}
