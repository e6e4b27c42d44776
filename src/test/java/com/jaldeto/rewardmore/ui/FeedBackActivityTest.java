/*
 * Tests the feedback screen and dialog against a TestBackend server shared by the whole class.
 * Since entries from earlier tests stay in server.backend.feedback, each test records its size
 * first and compares against that. Sending runs in the background, so tests wait with
 * TestBackend.await until the list changes, or use a fixed sleep where nothing is expected. Before
 * each test, TestBackend.forgetServices drops services built by an earlier test.
 */
package com.jaldeto.rewardmore.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.core.FeedbackDialogFragment;
import app.core.OpenFeedbackAction;
import app.core.TestBackend;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The feedback screen against the replacement backend (stubs/backend). */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    @ClassRule
    public static final TestBackend server = new TestBackend();

    @Before
    public void freshServices() throws Exception {
        TestBackend.forgetServices();
    }

    @Test
    public void sendingFeedbackReachesTheServerAndCloses() throws Exception {
        FeedBackActivity activity = Robolectric.setupActivity(FeedBackActivity.class);
        int before = server.backend.feedback.size();
        // Filling both inputs is what the send path checks; the second input holds the message
        // that must reach the server.
        activity.getBinding().firstInput.setText("wx-reader");
        activity.getBinding().secondInput.setText("too few questions");
        // Clicking titleText is what submits the form here.
        activity.getBinding().titleText.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast(""));
        // Waits for the background send, since the activity finishes before the server has the
        // entry.
        TestBackend.await(() -> server.backend.feedback.size() != before);
        assertEquals(before + 1, server.backend.feedback.size());
        // The new entry is at index before, and the message must appear in its text.
        assertTrue(server.backend.feedback.get(before).toString().contains("too few questions"));
    }

    @Test
    public void emptyMessageSendsNothing() throws Exception {
        FeedBackActivity activity = Robolectric.setupActivity(FeedBackActivity.class);
        int before = server.backend.feedback.size();
        activity.getBinding().firstInput.setText("wx-reader");
        activity.getBinding().titleText.performClick();
        // Nothing should arrive, so a fixed 300 ms wait replaces polling.
        Thread.sleep(300);
        // Without a message the screen stays open.
        assertFalse(activity.isFinishing());
        assertEquals(before, server.backend.feedback.size());
    }

    @Test
    public void closeIconCloses() {
        FeedBackActivity activity = Robolectric.setupActivity(FeedBackActivity.class);
        activity.getBinding().iconView.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openFeedbackActionStartsTheScreen() {
        Activity host = Robolectric.setupActivity(Activity.class);
        // The action starts the screen from the given host activity; Robolectric records the
        // intent instead of launching it.
        OpenFeedbackAction.INSTANCE.invoke(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void feedbackDialogSendsAndCloses() throws Exception {
        // Any MediaPlayer source gets a 100 ms clip with no preparation delay, since Robolectric's
        // player shadow needs media info for each source it prepares.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        FragmentActivity host = Robolectric.setupActivity(FeedBackActivity.class);
        FeedbackDialogFragment dialog = new FeedbackDialogFragment();
        dialog.show(host.getSupportFragmentManager(), "feedback");
        // Runs the main looper so the dialog is attached and its binding exists before fields are
        // set.
        shadowOf(Looper.getMainLooper()).idle();
        int before = server.backend.feedback.size();
        dialog.getBinding().secondaryInputField.setText("more idioms please");
        // Clicking labelView is what submits the dialog.
        dialog.getBinding().labelView.performClick();
        TestBackend.await(() -> server.backend.feedback.size() != before);
        assertEquals(before + 1, server.backend.feedback.size());
        assertTrue(server.backend.feedback.get(before).toString().contains("more idioms please"));
        // Runs the looper again so the dismissal finishes before checking the dialog is removed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
