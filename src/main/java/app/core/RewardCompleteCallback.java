/*
 * Runs when a reward video finishes: it notifies the listener at most once, stops playback and the
 * timer, swaps the video controls for the completion screen and end card, and starts an endless
 * pulse on the action button.
 */
package app.core;

import android.view.View;

import com.solraren.sdk.basic.itf.BYBaseCallBack;
import com.mercury.sdk.activity.BaseRewardActivity;
import com.mercury.sdk.core.rewardvideo.RewardVideoADListener;

public final class RewardCompleteCallback implements BYBaseCallBack {
    public final BaseRewardActivity activity;

    public RewardCompleteCallback(BaseRewardActivity rewardActivity) {
        this.activity = rewardActivity;
    }

    @Override
    public void call() {
        RewardVideoADListener listener = this.activity.rewardVideoADListener;
        // The videoCompleted check stops a second onVideoComplete; on a repeat call, or with no
        // listener, only a log line is written.
        if (listener != null && !this.activity.videoCompleted) {
            listener.onVideoComplete();
        } else {
            AppUtils.logHDebug("[BaseRewardActivity] complete() listener = null");
        }
        // Set before the try so that even if the UI steps below throw, a later call will not
        // notify the listener again.
        this.activity.videoCompleted = true;
        // Any failure here is caught and printed, which can leave the screen partly switched
        // rather than crashing the activity.
        try {
            this.activity.stopPlayback();
            if (this.activity.rewardTimer != null) {
                this.activity.rewardTimer.stop();
            }
            this.activity.completeLayout.setVisibility(View.VISIBLE);
            this.activity.videoLayout.setVisibility(View.GONE);
            this.activity.countdownView.setVisibility(View.GONE);
            this.activity.skipView.setVisibility(View.GONE);
            this.activity.muteView.setVisibility(View.GONE);
            this.activity.progressView.setVisibility(View.GONE);
            // The end card is shown only when the activity reports having one; the close button
            // appears either way.
            if (this.activity.hasEndCard()) {
                this.activity.endCard.show();
                this.activity.endCard.contentView.setVisibility(View.VISIBLE);
            }
            this.activity.closeView.setVisibility(View.VISIBLE);
            // Endless pulse animation on the action button
            AnimComposer composer = new AnimComposer(AnimTechnique.Pulse);
            // A repeat count of -1 requests unlimited cycles, each lasting 600 ms.
            composer.repeatTimes = -1;
            composer.pivotX = Float.MAX_VALUE;
            composer.pivotY = Float.MAX_VALUE;
            composer.duration = 600L;
            // The running animation is stored on the activity.
            this.activity.pulseAnimation = composer.playOn(this.activity.actionButton);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
