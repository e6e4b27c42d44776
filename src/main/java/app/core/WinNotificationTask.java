/*
 * A Runnable that asks the notification info's notifier to send a win notification, passing the
 * info's id cast to int.
 */
package app.core;

public final class WinNotificationTask implements Runnable {
    public final NotificationCenter.NotificationInfo val$data;

    public WinNotificationTask(NotificationCenter.NotificationInfo notificationInfo) {
        this.val$data = notificationInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.val$data.notifier.sendWinNotification((int) this.val$data.getId());
    }
}
