/*
 * Shows queued messages as text chips that slide across the view. addMessage only queues a chip.
 * start begins a loop that, every two seconds, moves the next queued chip on screen with an
 * eight-second slide, and stop ends the loop. Shown chips are kept in barrageViews so
 * onBarragesEmpty can queue them again for another round, and release empties everything.
 */
package com.jaldeto.rewardmore.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.core.BarrageMessageEvent;

/** Messages drifting right to left over the main screen, one every two seconds while started. */
public final class BarrageView extends FrameLayout {
    public final List<View> barrageViews = new ArrayList<>();
    public final List<View> pendingViews = new ArrayList<>();
    public boolean notifyWhenEmpty;
    public boolean running;
    private final Runnable next = this::showNext;

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing appears until the loop picks this chip up in showNext, even while the view is
     * running.
     */
    public void addMessage(BarrageMessageEvent event) {
        TextView item = new TextView(getContext());
        item.setText(event.content);
        item.setTextColor(Color.WHITE);
        item.setBackgroundColor(0x66000000);
        item.setPadding(24, 8, 24, 8);
        pendingViews.add(item);
    }

    public void start() {
        // The running guard keeps a second start from posting a second loop, which would show
        // chips twice as often.
        if (!running) {
            running = true;
            post(next);
        }
    }

    public void stop() {
        running = false;
        // Only the pending tick is removed; chips already sliding finish their animation.
        removeCallbacks(next);
    }

    public void release() {
        stop();
        for (View view : barrageViews) {
            view.clearAnimation();
        }
        barrageViews.clear();
        pendingViews.clear();
        removeAllViews();
    }

    /** All messages have drifted by: the queue is refilled from those shown. */
    public void onBarragesEmpty() {
        notifyWhenEmpty = false;
        pendingViews.addAll(barrageViews);
        barrageViews.clear();
    }

    private void showNext() {
        if (!running) {
            return;
        }
        if (!pendingViews.isEmpty()) {
            View item = pendingViews.remove(0);
            barrageViews.add(item);
            addView(item);
            // Becomes true just after the last queued chip goes out; with three queued, that is
            // the third tick.
            notifyWhenEmpty = pendingViews.isEmpty();
            // Before layout getWidth is 0, so the screen width is used instead. With 1080, the
            // chip slides from translation +1080 to -1080.
            float width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            ObjectAnimator animator = ObjectAnimator.ofFloat(item, View.TRANSLATION_X, width, -width);
            animator.setDuration(8000L);
            // The listener gets this chip's index in barrageViews at the moment it was added.
            animator.addListener(new RemoveViewListener(barrageViews.size() - 1, this));
            animator.start();
        }
        // Rescheduled even when nothing is queued, so the loop keeps polling until stop clears
        // running and removes the callback.
        postDelayed(next, 2000L);
    }
}
