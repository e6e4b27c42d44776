/*
 * Checks how push notifications are posted and how their daily count is kept. One test feeds a
 * bitmap to NotificationPostConsumer and reads back, through Robolectric's NotificationManager
 * shadow, the title, the immutable content intent and its LaunchActivity target. It also checks
 * that an item without content text is still posted. The other tests store a last send time and a
 * day's count, run the app's post-consent initialisation, and check whether the count is reset.
 * The first of these uses the backend's config and the second a one-entry config.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.RemoteViews;

import androidx.test.core.app.ApplicationProvider;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.LaunchActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The push notification: posted with the item's title and a tap that opens the app; launched after consent under the remote config's limits. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * Supplies the backend whose config the first count test applies.
     */
    @ClassRule
    public static final TestBackend server = new TestBackend();

    /**
     * Milliseconds in a day, 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void pushNotificationIsPostedAndOpensTheApp() {
        Context context = ApplicationProvider.getApplicationContext();
        RemoteViews views = new RemoteViews(context.getPackageName(), cn.lorrerel.cycqg.R.layout.layout_text_notification);
        NotificationItem item = new NotificationItem("", "红包到账", "快来提现");
        // accept receives the icon bitmap and posts the notification with it; a blank 4×4 bitmap
        // is enough here.
        new NotificationPostConsumer(views, item, "").accept(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("红包到账", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The shadow reports whether the PendingIntent was created immutable.
        assertTrue(shadowOf(posted.get(0).contentIntent).isImmutable());
        assertEquals(LaunchActivity.class.getName(), shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        // an item without content text is posted too, its content line hidden
        new NotificationPostConsumer(views, new NotificationItem("", "红包到账", null), "").accept(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // The manager now holds two notifications.
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
    }

    /** The last push was sent at the given time with the day's count given; then the user agrees and the app starts. */
    private static void startAfterPush(long lastSent, int count) {
        // The stored time and count are set before initAfterConsent reads them; the looper is then
        // drained so its posted work runs.
        PreferManager.setLastSendNotificationTime(lastSent);
        PreferManager.setSendNotificationCount(count);
        IdiomApp.instance.initAfterConsent();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewDayStartsThePushCountAgain() {
        AppConfigManager.applyRemoteConfig(server.backend.config.toString().replace("{server}", ServerAddress.base()));
        // A last send two days ago lies in an earlier day, so the count of 3 is reset to 0.
        startAfterPush(System.currentTimeMillis() - 2 * DAY, 3);
        assertEquals(0, PreferManager.getSendNotificationCount());
    }

    @Test
    public void withinTheMarginNothingIsDone() {
        // Under this config, the same two-day-old send leaves the count at 3, so initialisation
        // changes nothing.
        AppConfigManager.applyRemoteConfig("{\"textNotifications\":[{\"titles\":[\"a\"],\"subtitles\":[\"b\"],\"t_m_g\":4320,\"count\":3}]}");
        startAfterPush(System.currentTimeMillis() - 2 * DAY, 3);
        assertEquals(3, PreferManager.getSendNotificationCount());
    }
}
