/*
 * Adapts progress events to an AnswerFragment.ProgressCallback, reporting each event's amount
 * through onTimeReached.
 */
package app.core;

public final class ProgressListenerAdapter implements ProgressListener {
    public final AnswerFragment.ProgressCallback callback;

    @Override
    public final void onProgress(ProgressEvent progressEvent) {
        String adSource = AnswerFragment.rewardAdSourceMain;
        // A failed event reports 0 instead of its amount, and with a null callback the event is
        // dropped.
        long progress = progressEvent.success ? progressEvent.amount : 0L;
        AnswerFragment.ProgressCallback progressCallback = this.callback;
        if (progressCallback != null) {
            progressCallback.onTimeReached(progress);
        }
    }

    public ProgressListenerAdapter(String str, AnswerFragment.ProgressCallback guideListenerAdapter) {
        this.callback = guideListenerAdapter;
    }
}
