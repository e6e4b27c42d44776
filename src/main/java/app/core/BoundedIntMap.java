package app.core;

public final class BoundedIntMap {
    public int presentMask;
    public final int[] values = new int[10];

    public final void put(int i, int i2) {
        // Indices outside 0..9 are ignored, so the mask never gains a bit above bit 9.
        if (i < 0 || i >= this.values.length) {
            return;
        }
        this.presentMask = (1 << i) | this.presentMask;
        this.values[i] = i2;
    }

    public final int getValueOrDefault() {
        // Bit 7 (value 128) shows whether index 7 was put. After put(7, 5) this returns 5;
        // otherwise it returns 65535.
        return (this.presentMask & 128) != 0 ? this.values[7] : 65535;
    }
}
