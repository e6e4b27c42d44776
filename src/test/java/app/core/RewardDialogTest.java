/*
 * Shows RewardDialog with an amount of 3.0 in its arguments and records into a list which callback
 * each button fires. Collect must call onCollect, and skip must call onDismiss and close the
 * dialog, in that order.
 */
package app.core;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The reward popup: the amounts show, collecting asks for the double reward, skipping takes the single one. */
@RunWith(RobolectricTestRunner.class)
public class RewardDialogTest {

    @Test
    public void collectAsksForDoubleAndSkipCloses() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        List<String> got = new ArrayList<>();
        RewardDialog dialog = new RewardDialog();
        Bundle args = new Bundle();
        // The argument key comes from XorUtil.xorStrings; the value 3.0 must show as "3" with no
        // decimals.
        args.putDouble(XorUtil.xorStrings("", ""), 3.0);
        dialog.setArguments(args);
        // A Kotlin function type called from Java must return Unit, hence kotlin.Unit.INSTANCE.
        dialog.onCollect = () -> { got.add("double"); return kotlin.Unit.INSTANCE; };
        dialog.onDismiss = () -> { got.add("single"); return kotlin.Unit.INSTANCE; };
        dialog.show(activity.getSupportFragmentManager(), "reward");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", dialog.getBinding().goldText.getText().toString());
        dialog.getBinding().collectButton.performClick();
        // Both clicks run before the looper is idled; the expected list is double then single, and
        // the dialog is checked as gone only after idling.
        dialog.getBinding().skipText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("double", "single"), got);
        assertFalse(dialog.isAdded());
    }
}
