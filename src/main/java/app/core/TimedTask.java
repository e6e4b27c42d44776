/*
 * Abstract Buffer subclass adding a startTime field, an abstract execute method and an empty Stage
 * interface bounded to TimedTask.
 */
package app.core;

import com.google.android.exoplayer2.decoder.Buffer;

public abstract class TimedTask extends Buffer {
    public long startTime;
    public interface Stage<S extends TimedTask> {
    }
    public abstract void execute();
}
