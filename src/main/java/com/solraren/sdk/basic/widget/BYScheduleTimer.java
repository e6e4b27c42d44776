/*
 * Repeats a callback on the main looper. start posts the first tick one interval later, and each
 * tick posts the next, so ticks are spaced from the end of the previous callback.
 */
package com.solraren.sdk.basic.widget;

import android.os.Handler;
import android.os.Looper;

import com.solraren.sdk.basic.itf.BYAbsCallBack;

/** Calls its callback every interval on the main thread until cancelled. */
public class BYScheduleTimer {
    private final long intervalMs;
    private final BYAbsCallBack<BYScheduleTimer> tick;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    public BYScheduleTimer(long intervalMs, BYAbsCallBack<BYScheduleTimer> tick) {
        this.intervalMs = intervalMs;
        this.tick = tick;
    }

    public void start() {
        handler.postDelayed(this::run, intervalMs);
    }

    public void cancel() {
        cancelled = true;
        handler.removeCallbacksAndMessages(null);
    }

    private void run() {
        if (cancelled) {
            return;
        }
        tick.invoke(this);
        // Checked again after the callback, so a tick that cancels its own timer ends the chain.
        if (!cancelled) {
            handler.postDelayed(this::run, intervalMs);
        }
    }
}
