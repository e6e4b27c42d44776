/*
 * Plain mutable holder for two int offsets plus double duration and rate values.
 */
package app.core;

public final class TimingState {

    public int startOffset;

    public int endOffset;

    public double duration;

    public double rate;
}
