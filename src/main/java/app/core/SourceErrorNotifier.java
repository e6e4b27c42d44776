/*
 * Runnable that stores a load's request, source, task info, media info, IOException and canceled
 * flag at construction. When run, it forwards them in one call on the source, together with two
 * values taken from the request.
 */
package app.core;

import java.io.IOException;

public final class SourceErrorNotifier implements Runnable {
    public final com.google.android.exoplayer2.source.OooOOOO.OooO00o request;
    public final com.google.android.exoplayer2.source.OooOOOO source;
    public final LoadTaskInfo info;
    public final LoadMediaInfo response;
    public final IOException error;
    public final boolean canceled;

    public SourceErrorNotifier(com.google.android.exoplayer2.source.OooOOOO.OooO00o request, com.google.android.exoplayer2.source.OooOOOO source, LoadTaskInfo info, LoadMediaInfo response, IOException error, boolean canceled) {
        this.request = request;
        this.source = source;
        this.info = info;
        this.response = response;
        this.error = error;
        this.canceled = canceled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // All fields are final, so the call passes exactly what the constructor received, on
        // whichever thread runs this Runnable.
        this.source.销薞醣戔攖餗(this.request.肌緭, this.request.刻槒唱镧詴, this.info, this.response, this.error, this.canceled);
    }
}
