/*
 * Runnable that, when run, sends the holder's win amount, cast to int, through the holder's
 * notifier as a win notification.
 */
package app.core;

public final class WinNotifyTask implements Runnable {
    public final BannerLoader.BannerHolder holder;

    @Override // java.lang.Runnable
    public final void run() {
        BannerLoader.BannerHolder bannerHolder = this.holder;
        bannerHolder.notifier.sendWinNotification((int) bannerHolder.getWinAmount());
    }

    public WinNotifyTask(BannerLoader.BannerHolder holder) {
        this.holder = holder;
    }
}
