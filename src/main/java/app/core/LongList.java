/*
 * Growable list of primitive longs held in an array that starts with 32 slots. get checks the
 * index against size rather than the array length.
 */
package app.core;

import java.util.Arrays;

public final class LongList {

    public long[] values = new long[32];
    public int size;

    public final long get(int i) {
        if (i < 0 || i >= this.size) {
            int i3 = this.size;
            StringBuilder sb = new StringBuilder(46);
            sb.append("Invalid index ").append(i).append(", size is ").append(i3);
            throw new IndexOutOfBoundsException(sb.toString());
        }
        return this.values[i];
    }

    public final void add(long j) {
        if (this.size == this.values.length) {
            // Growth runs only when the array is full, and size is at least 32 then. Doubling
            // therefore always adds room: 32 grows to 64, then 128.
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        long[] jArr = this.values;
        int i = this.size;
        this.size = i + 1;
        jArr[i] = j;
    }
}
