/*
 * Runnable that shows a layout toast for the stored int through ToastUtils.showLayoutToastSafe
 * when run.
 */
package app.core;

public final class ShowToastRunnable implements Runnable {
    public final int value;

    @Override
    public final void run() {
        String adSource = AnswerFragment.rewardAdSourceMain;
        ToastUtils.showLayoutToastSafe(this.value);
    }

    public ShowToastRunnable(int i) {
        this.value = i;
    }
}
