/*
 * Runnable that sends a loss notification with the stored code on the bid result's ad, passing 0
 * and null for the other arguments.
 */
package app.core;

public final class LossNotifyTask implements Runnable {
    public LossNotifyTask(BidResult bidResult, int i) {
        target = bidResult;
        code = i;
    }

    public void run() {
        target.ad.sendLossNotification(0, code, null);
    }

    public final BidResult target;
    public final int code;
}
