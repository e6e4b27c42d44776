/*
 * Shows PrivacyDialog in a bare FragmentActivity with listeners that add "agree" or "disagree" to
 * a list. It then clicks one of the dialog's two buttons. Agreeing must call back once and leave
 * AppPrefs with agreement and privacy consent recorded and an agree count of 1. Refusing must call
 * back once, record neither, and leave a disagree count of 1.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {

    /**
     * The listeners are set before show so that a click finds them. The looper is drained so the
     * dialog's view and binding exist when it is returned.
     */
    private PrivacyDialog show(List<String> answers) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        PrivacyDialog dialog = new PrivacyDialog();
        // Each listener returns Unit because it is a Kotlin function type.
        dialog.onAgreeListener = d -> { answers.add("agree"); return kotlin.Unit.INSTANCE; };
        dialog.onDisagreeListener = d -> { answers.add("disagree"); return kotlin.Unit.INSTANCE; };
        dialog.show(activity.getSupportFragmentManager(), "privacy");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void agreeStoresConsentAndCallsBack() {
        List<String> answers = new ArrayList<>();
        PrivacyDialog dialog = show(answers);
        TextView text = dialog.getBinding().welcomePrivacyText;
        assertTrue(text.getText().toString().contains("《隐私政策》"));
        dialog.getBinding().welcomeBtnApprove.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one callback ran, the agree one.
        assertEquals(List.of("agree"), answers);
        assertTrue(AppPrefs.getInstance().isAgreementRecorded());
        assertTrue(AppPrefs.getInstance().isPrivacyAgreed());
        assertEquals(1, AppPrefs.getInstance().getAgreeCount());
    }

    @Test
    public void disagreeRecordsNoConsent() {
        List<String> answers = new ArrayList<>();
        show(answers).getBinding().welcomeBtnNotApprove.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("disagree"), answers);
        // Refusing leaves both consent flags false, so nothing gated on consent starts.
        assertFalse(AppPrefs.getInstance().isAgreementRecorded());
        assertFalse(AppPrefs.getInstance().isPrivacyAgreed());
        assertEquals(1, AppPrefs.getInstance().getDisagreeCount());
    }
}
