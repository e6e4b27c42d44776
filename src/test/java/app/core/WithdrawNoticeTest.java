/*
 * Shows the emergent-withdraw notice and then the ratio-up notice over one activity. For each, it
 * checks the amount the notice formats and that its button closes it.
 */
package app.core;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The emergent-withdraw notice and the withdraw-ratio-up notice: each shows its amount and closes on its button. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawNoticeTest {

    @Test
    public void emergentWithdrawAndRatioUpNoticesShowAndClose() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        WithdrawDialogFragment emergent = WithdrawDialogFragment.Companion.newInstance(500L);
        emergent.show(activity.getSupportFragmentManager(), "emergent");
        shadowOf(Looper.getMainLooper()).idle();
        // 500 shows as 5.00, the value divided by 100 with two decimals.
        assertEquals("5.00", emergent.getBinding().tvNum.getText().toString());
        emergent.getBinding().tvSure.performClick();
        WithdrawRatioDialog ratio = WithdrawRatioDialog.FACTORY.newInstance(0.3, 0.5);
        ratio.show(activity.getSupportFragmentManager(), "ratio");
        shadowOf(Looper.getMainLooper()).idle();
        // Checked only after the next idle, because the dismiss from tvSure completes on the
        // looper.
        assertFalse(emergent.isAdded());
        // The new ratio 0.5 shows as the percentage 50; the old ratio 0.3 is not checked.
        assertEquals("50", ratio.getBinding().newPercentText.getText().toString());
        ratio.getBinding().button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ratio.isAdded());
    }
}
