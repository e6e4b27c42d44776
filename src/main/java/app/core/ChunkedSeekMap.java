/*
 * Seek index that maps playback times to byte positions through two parallel lists, timesUs and
 * positions, which share indexes. The constructor seeds entry zero with time 0 and the first
 * position. Lookups in either direction go through AudioConstants.binarySearch and then read the
 * entry at the same index in the other list.
 */
package app.core;

import com.google.android.exoplayer2.extractor.SeekPoint;

public final class ChunkedSeekMap implements SeekMap {
  public final long lastTimeUs;
  public final LongList timesUs;
  public final LongList positions;
  /**
   * Not final, so the duration can be updated after construction.
   */
  public long durationUs;

  public ChunkedSeekMap(long durationUs, long firstPosition, long lastTimeUs) {
    this.durationUs = durationUs;
    this.lastTimeUs = lastTimeUs;
    timesUs = new LongList();
    positions = new LongList();

    timesUs.add(0L);

    positions.add(firstPosition);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public long getStartUs() {
    return lastTimeUs;
  }

  @Override
  public SeekSource.SeekPair getSeekPoints(long timeUs) {
    int targetIndex = AudioConstants.binarySearch(timesUs, timeUs);
    long previousPts = timesUs.get(targetIndex);
    SeekPoint seekPoint = new SeekPoint(previousPts, positions.get(targetIndex));
    // An exact hit or the last entry yields the same point twice; otherwise the following entry is
    // paired as the upper bound.
    if (previousPts != timeUs && targetIndex != timesUs.size - 1) {
      SeekPoint nextSeekPoint = new SeekPoint(timesUs.get(targetIndex + 1), positions.get(targetIndex + 1));
      return new SeekSource.SeekPair(seekPoint, nextSeekPoint);
    }
    return new SeekSource.SeekPair(seekPoint, seekPoint);
  }


  @Override
  public long getTimeUsAt(long position) {
    int targetIndex = AudioConstants.binarySearch(positions, position);
    return timesUs.get(targetIndex);
  }

  // Whether timeUs lies less than 100 ms past the last indexed time.
  public boolean isNearEnd(long timeUs) {
    long videoDuration = timesUs.get(timesUs.size - 1);
    long timeGap = timeUs - videoDuration;
    return  timeGap < 100000L;
  }

}
