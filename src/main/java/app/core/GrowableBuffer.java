package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public abstract class GrowableBuffer {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean finished;
    public int counter;
    public int readPos;
    public int status;
    public byte[] buffer;
    public int pos;
    public final int alignedLength;
    public final int extraLength;

    public GrowableBuffer(int i, int i2) {
        // The length is rounded down to a multiple of 4 and only kept when both values are positive.
        if (i <= 0 || i2 <= 0) {
            this.alignedLength = 0;
        } else {
            // For example, 10 becomes 8 and 3 becomes 0, so a small positive value still yields
            // zero.
            this.alignedLength = (i / 4) * 4;
        }
        this.extraLength = i2;
    }

    /**
     * Makes room for size more bytes after pos by allocating the buffer or doubling it once.
     */
    public final void ensureCapacity(int size) {
        // Robust hot-patch redirection.
        if (PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 6090,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        byte[] current = buffer;
        // Grows only when the buffer is missing or too short, and only when the patch hook does
        // not take over.
        if ((current == null || current.length < pos + size) && !PatchProxy.proxy(new Object[0],
                this, changeQuickRedirect, false, 6089, new Class[0], void.class).isSupported) {
            byte[] old = buffer;
            if (old == null) {
                buffer = new byte[8192];
                pos = 0;
                readPos = 0;
            } else {
                // Existing bytes keep their offsets, so pos and readPos stay valid.
                byte[] grown = new byte[old.length * 2];
                System.arraycopy(old, 0, grown, 0, old.length);
                buffer = grown;
            }
        }
    }
}
