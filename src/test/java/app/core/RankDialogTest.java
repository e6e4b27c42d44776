/*
 * Opens RankDialogFragment over a bare AppCompat-themed activity and lets the main looper run the
 * dialog's pending work. It then checks that the list holds ten rows, that the user's row shows a
 * level taken from the stored stage, and that the close button removes the fragment.
 */
package app.core;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.jaldeto.rewardmore.common.core.PreferManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The weekly rank dialog: this week's list from the shipped file and the user's own row. */
@RunWith(RobolectricTestRunner.class)
public class RankDialogTest {

    @Test
    public void showsTheWeeksRankAndTheUsersRow() {
        // Robolectric's media player needs info for each source it prepares; here every source
        // reports a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        PreferManager.setCurUserStage(8);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        RankDialogFragment dialog = new RankDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "rank");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, dialog.getBinding().rlvRank.getAdapter().getItemCount());
        // Stage 8 was stored above and the row reads 7, one below the stored stage.
        assertEquals("7", dialog.getBinding().tvLevel.getText().toString());
        dialog.getBinding().ivClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
