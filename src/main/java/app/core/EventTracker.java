/*
 * A singleton; start times live in a map guarded by this object's lock, while building and
 * dispatching the close record happen outside the lock.
 */
package app.core;

import com.advance.AdvanceBaseAdspot;

import java.util.HashMap;
import java.util.Map;

/**
 * 记录广告的展示与关闭，关闭时上报本次展示时长
 */
public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();
    private final Map<String, Long> shownAt = new HashMap<>();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public AdFillRecord buildFillEvent(String event, String tid) {
        return new AdFillRecord(event, tid, System.currentTimeMillis());
    }

    public synchronized void trackAdShow(AdvanceBaseAdspot ad, String placementId) {
        // A second show for the same id overwrites the earlier start time; the ad argument is not
        // used.
        shownAt.put(placementId, System.currentTimeMillis());
    }

    public void trackAdClose(AdData info, String placementId) {
        Long start;
        synchronized (this) {
            start = shownAt.remove(placementId);
        }
        AdFillRecord record = buildFillEvent(placementId, info.label);
        // A close with no recorded show gives 0; shown at 10000 and closed at 13500 gives 3500.
        // The remove above also makes a repeated close report 0.
        record.duration = start == null ? 0 : record.time - start;
        AdEventDispatcher.dispatchFill(record);
    }
}
