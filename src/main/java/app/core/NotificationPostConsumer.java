/*
 * Receives a loaded Bitmap from an RxJava stream and passes it to
 * RemoteViewsNotificationHelper.showNotification, along with the views, item and scene stored at
 * construction and LaunchActivity as the target.
 */
package app.core;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.jaldeto.rewardmore.ui.LaunchActivity;

import io.reactivex.functions.Consumer;

/** Posts the push notification with its loaded picture; its tap opens the splash. */
public final class NotificationPostConsumer implements Consumer<Bitmap> {
    public final RemoteViews views;
    public final NotificationItem item;
    public final String scene;

    public NotificationPostConsumer(RemoteViews views, NotificationItem item, String scene) {
        this.views = views;
        this.item = item;
        this.scene = scene;
    }

    @Override
    public void accept(Bitmap icon) {
        // Only the icon changes from call to call; the other arguments stay fixed for this
        // consumer.
        RemoteViewsNotificationHelper.showNotification(views, item, scene, LaunchActivity.class, icon);
    }
}
