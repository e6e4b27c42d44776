/*
 * Sends an event through the media source factory, carrying the chunk index and two positions
 * fixed at construction. run takes the factory from the source and looks up the last media period
 * id in its period queue, or null when the queue is empty. It builds an event time from that id
 * and sends event code 1006. The invoker it sends holds the same event time and the three values.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SeekLoadTask implements Runnable {
    public final int chunkIndex;

    public final long endPosition;

    public final long startPosition;

    public final com.google.android.exoplayer2.upstream.OooO00o.OooO00o_2.OooO00o_3.OooO00o_4 source;

    public SeekLoadTask(com.google.android.exoplayer2.upstream.OooO00o.OooO00o_2.OooO00o_3.OooO00o_4 source, int i, long j, long j2) {
        this.source = source;
        this.chunkIndex = i;
        this.startPosition = j;
        this.endPosition = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.chunkIndex;
        long j = this.startPosition;
        long j2 = this.endPosition;
        MediaSourceFactory factory = (MediaSourceFactory) this.source.刻槒唱镧詴;
        MediaSourceFactory.PeriodQueue queue = factory.periodQueue;
        com.google.android.exoplayer2.source.OooOOO.OooO00o last;
        if (queue.mediaPeriodIds.isEmpty()) {
            last = null;
        } else {
            com.google.common.collect.OooO0O0<com.google.android.exoplayer2.source.OooOOO.OooO00o> periodIds = queue.mediaPeriodIds;
            Object element;
            // take the last element of the queue
            if (periodIds instanceof List) {
                if (periodIds.isEmpty()) {
                    throw new NoSuchElementException();
                }
                element = periodIds.get(periodIds.size() - 1);
            } else {
                Iterator<com.google.android.exoplayer2.source.OooOOO.OooO00o> iterator = periodIds.iterator();
                do {
                    element = iterator.next();
                } while (iterator.hasNext());
            }
            last = (com.google.android.exoplayer2.source.OooOOO.OooO00o) element;
        }
        PlaybackListener.EventTime eventTime;
        factory.sendEvent(eventTime = factory.generateEventTime(last), 1006, new BandwidthEstimateInvoker(eventTime, i, j, j2));
    }
}
