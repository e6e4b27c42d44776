/*
 * Immutable pair of long bounds; the constructor does not check their order.
 */
package app.core;

public final class LongRange {
    public final long start;
    public final long end;

    public LongRange(long j, long j10) {
        this.start = j;
        this.end = j10;
    }
}
