/*
 * Seek data of a stream, with times in microseconds.
 */
package app.core;

public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    long getStartUs();

    SeekSource.SeekPair getSeekPoints(long timeUs);

    long getTimeUsAt(long position);
}
