/*
 * Runnable whose kind picks between hiding the fragment's overlay and posting an ad request.
 */
package app.core;

public final class HideViewTask implements Runnable {
    public final int kind;
    public final AnswerFragment host;

    public HideViewTask(AnswerFragment answerFragment, int i) {
        this.kind = i;
        this.host = answerFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Visibility 8 is View.GONE, so the overlay also takes up no layout space.
                this.host.binding.overlayView.setVisibility(8);
                return;
            default:
                String str = AnswerFragment.rewardAdSourceMain;
                // Calling getClass on the host throws NullPointerException early if the host is
                // null.
                this.host.getClass();
                // The request callback is given the host and the fixed value 7.
                AnswerFragment.postAdRequest(XorUtil.xorStrings("", ""), new DelayedAdCallback(this.host, 7));
                return;
        }
    }
}
