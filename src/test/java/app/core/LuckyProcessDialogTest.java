/*
 * Builds the next-stage card through its factory and shows it in a bare FragmentActivity with an
 * AppCompat theme. It checks that the card's button is visible. Clicking that button must remove
 * the dialog from the fragment manager and run the dismissCallback set on it.
 */
package app.core;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The next-stage card: shown with its button, it closes on it and tells its caller. */
@RunWith(RobolectricTestRunner.class)
public class LuckyProcessDialogTest {

    @Test
    public void stageCardClosesOnItsButton() {
        // MediaInfo(100, 0) gives every data source a 100 ms duration and no preparation delay, so
        // a media player the card starts can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before show, because the dialog inflates its views against the
        // activity's theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        LuckyProcessDialog dialog = LuckyProcessDialog.factory.newInstance(0.3, false, false);
        // The one-element array lets the lambda set a flag. The callback returns Unit because it
        // is a Kotlin function type.
        boolean[] closed = new boolean[1];
        dialog.dismissCallback = () -> {
            closed[0] = true;
            return kotlin.Unit.INSTANCE;
        };
        dialog.show(activity.getSupportFragmentManager(), "lucky");
        // show commits the fragment asynchronously, so the looper is drained before the binding is
        // read; the same is done after the click so the dismissal lands.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dialog.getBinding().allGetButton.getVisibility());
        dialog.getBinding().allGetButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertTrue(closed[0]);
    }
}
