/*
 * Checks the resident notification posted when initAfterConsent runs. It must be ongoing, stage 3
 * must select push type 1, and the show counter must go up by one. Its layout's click must launch
 * LaunchActivity. The helper runs that initialisation and then fetches the notification posted
 * under id 30 from the shadow NotificationManager.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The resident notification: posted ongoing once the user has agreed and the app starts, of the type the user's stage calls for, its tap opening the splash. */
@RunWith(RobolectricTestRunner.class)
public class ResidentNotificationTest {

    private static Notification postedAtStart() {
        IdiomApp.instance.initAfterConsent();
        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns null if nothing was posted under id 30, which makes the callers fail with a
        // NullPointerException.
        return shadowOf(manager).getNotification(30);
    }

    @Test
    public void residentNotificationIsPostedOngoingFromTheStart() {
        PreferManager.setCurUserStage(3);
        int shown = PreferManager.getStepNotificationShowCount();
        Notification notification = postedAtStart();
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(1, PreferManager.INSTANCE.getCurPushNotificaitonType());
        // Compares against the count read before start, so the check holds whatever earlier tests
        // left stored.
        assertEquals(shown + 1, PreferManager.getStepNotificationShowCount());
    }

    @Test
    public void itsTapOpensTheSplash() {
        AppPrefs.getInstance().setPrivacyAgreed(true);
        Context context = ApplicationProvider.getApplicationContext();
        // The RemoteViews content is inflated into a throwaway parent and its root clicked, which
        // fires its pending intent and records the started activity.
        postedAtStart().contentView.apply(context, new FrameLayout(context)).performClick();
        Intent tap = shadowOf(IdiomApp.instance).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), tap.getComponent().getClassName());
        // Building LaunchActivity from the captured intent checks that the splash can actually
        // start from it.
        Robolectric.buildActivity(LaunchActivity.class, tap).setup();
    }
}
