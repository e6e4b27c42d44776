/*
 * Cue timeline over a fixed list of cues, each with a start and end time taken from its channels
 * and encoding fields. The constructor flattens the times into pairs in timeRanges and into a
 * sorted copy in sortedTimes. getCues scans the pairs for cues active at a given time, while
 * getEventIndex and getEventTime use the sorted copy. Cues with no set line are returned last and
 * given consecutive negative line numbers.
 */
package app.core;

import android.graphics.Bitmap;
import android.text.Layout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SubtitleCues implements CueTimeline {
    public final List<PcmFormat> cues;
    public final long[] sortedTimes;
    public final long[] timeRanges;

    public SubtitleCues(ArrayList cueInfos) {
        // The argument list is copied before wrapping, so later changes to it do not affect the
        // cues.
        this.cues = Collections.unmodifiableList(new ArrayList(cueInfos));
        // Pair i sits at index 2i (start, from channels) and 2i+1 (end, from encoding).
        this.timeRanges = new long[cueInfos.size() * 2];
        for (int i = 0; i < cueInfos.size(); i++) {
            PcmFormat cueInfo = (PcmFormat) cueInfos.get(i);
            int offset = i * 2;
            long[] ranges = this.timeRanges;
            ranges[offset] = cueInfo.channels;
            ranges[offset + 1] = cueInfo.encoding;
        }
        long[] allRanges = this.timeRanges;
        this.sortedTimes = Arrays.copyOf(allRanges, allRanges.length);
        // The sorted copy holds every start and end, duplicates included, so the event count is
        // twice the cue count.
        Arrays.sort(this.sortedTimes);
    }

    @Override // app.core.CueTimeline
    public final List<Format> getCues(long timeUs) {
        ArrayList<Format> result = new ArrayList<>();
        ArrayList unsetLineCues = new ArrayList();
        for (int i = 0; i < this.cues.size(); i++) {
            int offset = i * 2;
            long[] ranges = this.timeRanges;
            // A cue is active when start <= time < end; a cue spanning 1000..2000 matches at 1000
            // but not at 2000.
            if (ranges[offset] <= timeUs && timeUs < ranges[offset + 1]) {
                PcmFormat cueInfo = this.cues.get(i);
                Format format = cueInfo.sampleRate;
                // cues without an explicit line are placed afterwards in sorted order
                if (format.line == -3.4028235E38f) {
                    unsetLineCues.add(cueInfo);
                } else {
                    result.add(format);
                }
            }
        }
        Collections.sort(unsetLineCues, new OrderComparator(1));
        // Each unset-line cue is rebuilt with line -1 - i and line type 1, so the first sorted cue
        // gets -1 and the second gets -2. Its other properties are copied unchanged.
        for (int i = 0; i < unsetLineCues.size(); i++) {
            Format source = ((PcmFormat) unsetLineCues.get(i)).sampleRate;
            CharSequence text = source.text;
            Bitmap bitmap = source.bitmap;
            Layout.Alignment textAlignment = source.textAlignment;
            Layout.Alignment multiRowAlignment = source.multiRowAlignment;
            int lineAnchor = source.lineAnchor;
            float position = source.position;
            int positionAnchor = source.positionAnchor;
            int textSizeType = source.textSizeType;
            float textSize = source.textSize;
            float verticalPosition = source.verticalPosition;
            float shear = source.shear;
            boolean overrideColor = source.overrideColor;
            int backgroundColor = source.backgroundColor;
            int textColor = source.textColor;
            float strokeWidth = source.strokeWidth;
            result.add(new Format(text, textAlignment, multiRowAlignment, bitmap, -1 - i, 1, lineAnchor, position, positionAnchor, textSizeType, textSize, verticalPosition, shear, overrideColor, backgroundColor, textColor, strokeWidth));
        }
        return result;
    }

    @Override // app.core.CueTimeline
    public final int getEventIndex(long timeUs) {
        long[] times = this.sortedTimes;
        // A search result at or past the end of the array is reported as -1.
        int index = AudioConstants.binarySearch(times, timeUs, false);
        if (index >= times.length) {
            return -1;
        }
        return index;
    }

    @Override // app.core.CueTimeline
    public final long getEventTime(int index) {
        // The index must lie in 0..count-1, where count is twice the number of cues.
        CapacityUtils.checkArgument(index >= 0);
        CapacityUtils.checkArgument(index < this.sortedTimes.length);
        return this.sortedTimes[index];
    }

    @Override // app.core.CueTimeline
    public final int getEventCount() {
        return this.sortedTimes.length;
    }
}
