/*
 * Runs a repeating scale pulse on a view and ties it to a lifecycle. The constructor registers an
 * observer whose events pause the animator on ON_PAUSE, resume it on ON_RESUME, and cancel and
 * drop it on ON_DESTROY. startHeartBeat builds a new animator on each call and stores it in the
 * shared field that the lifecycle handlers read, so those handlers act on whichever animator was
 * stored last.
 */
package com.jaldeto.rewardmore.utils;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core.HeartBeatUpdateListener;

/**
 * 共用心跳工具类
 * 使用LifecycleObserver 管理 animator 的启动，暂停和结束，避免后台时也在循环
 */
public final class HeartBeatAnimatorUtils {

    public ValueAnimator animator;

    public HeartBeatAnimatorUtils(Lifecycle lifecycle) {
        lifecycle.addObserver(new MyLifecycleEventObserver(this));
    }

    public final void startHeartBeat(View view) {
        startHeartBeat(view, 1.1F);
    }

    private void startHeartBeat(View view, float value) {
        if (view == null) {
            return;
        }
        // 心跳的动画先放大再还原
        animator = ValueAnimator.ofFloat(1f, value, 1F);
        // With the default 1.1F, one cycle goes 1 → 1.1 → 1 in 1000 ms, and
        // HeartBeatUpdateListener gets each frame's value until the animator is cancelled.
        animator.setDuration(1000);
        animator.addUpdateListener(new HeartBeatUpdateListener(this,view));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    private void resumeAnimator() {
        // The isPaused check means an ON_RESUME does nothing when no animator exists or the
        // animator is already running, for example the first resume before any pause.
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    private void pauseAnimator() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    private void stopAnimator() {
        if (animator != null) {
            animator.cancel();
            // Clearing the field makes later events skip the cancelled animator and leaves room
            // for startHeartBeat to build a fresh one.
            animator = null;
        }
    }

    /**
     * Static nested observer that holds the utility explicitly and forwards only the event to it,
     * ignoring the source owner.
     */
    public static class MyLifecycleEventObserver implements LifecycleEventObserver {
        public final HeartBeatAnimatorUtils heartBeatUtils;

        public MyLifecycleEventObserver(HeartBeatAnimatorUtils heartBeatUtils) {
            this.heartBeatUtils = heartBeatUtils;
        }

        @Override
        public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            heartBeatUtils.onStateChanged(event);
        }
    }

    /**
     * Events other than these three, such as ON_START or ON_STOP, are ignored.
     */
    private void onStateChanged(@NonNull Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimator();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimator();
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            stopAnimator();
        }
    }
}
