package app.core;

public final class ProgressListenerAdapter implements ProgressListener {
    public final AnswerFragment.ProgressCallback callback;

    @Override
    public final void onProgress(ProgressEvent progressEvent) {
        String adSource = AnswerFragment.rewardAdSourceMain;
        long progress = progressEvent.hasValue ? progressEvent.value : 0L;
        AnswerFragment.ProgressCallback progressCallback = this.callback;
        if (progressCallback != null) {
            progressCallback.onProgress(progress);
        }
    }

    public ProgressListenerAdapter(String str, GuideListenerAdapter guideListenerAdapter) {
        this.callback = guideListenerAdapter;
    }
}
