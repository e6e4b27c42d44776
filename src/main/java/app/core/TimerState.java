/*
 * Mutable holder of one long timestamp, with no logic of its own.
 */
package app.core;

public final class TimerState {
    public long timestamp;
}
