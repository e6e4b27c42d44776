/*
 * Checks the 300 ms click window. The first click dismisses, an immediate second click is dropped,
 * and once the stored click time is moved back 301 ms a third click dismisses again.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A second click within 300 ms of the last one is ignored; after the window it acts again. */
@RunWith(RobolectricTestRunner.class)
public class ClickThrottleTest {
    @Test
    public void clicksInsideTheWindowAreIgnored() {
        ImageView close = new ImageView(ApplicationProvider.getApplicationContext());
        int[] dismissed = {0};
        close.setOnClickListener(new DismissibleDialogCloseClickListener(close, () -> dismissed[0]++));

        close.performClick();
        close.performClick();
        assertEquals(1, dismissed[0]);

        // Moving the stored time back avoids sleeping; 301 ms puts the next click just past the
        // window.
        ViewUtils.setLastClickTime(close, System.currentTimeMillis() - 301);
        close.performClick();
        assertEquals(2, dismissed[0]);
    }
}
