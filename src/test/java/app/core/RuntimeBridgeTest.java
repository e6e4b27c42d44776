/*
 * Calls RuntimeBridge's static entry points the way a game host would, with a plain activity
 * registered on the bridge and a local backend for the class. Setup resets ads, registers the host
 * and reports it resumed before each test. Results are checked on the backend's user record and on
 * activities the host started, polling the main looper in 500 ms steps.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jaldeto.rewardmore.runtime.RuntimeBridge;
import com.jaldeto.rewardmore.runtime.RuntimeDialogActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bridge's calls as a game host makes them: an activity set on the bridge, the replacement backend behind. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeBridgeTest {
    @ClassRule
    public static final TestBackend server = new TestBackend();
    Activity host;



    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        AdFlowTest.resetAds();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        RuntimeBridge.setActivity(host);
        // The bridge is given its activity and a resume before any test call; the dialog calls
        // below start activities from this host.
        RuntimeBridge.onRuntimeHostResume();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        TestBackend.await(done, Duration.ofMillis(500));
    }

    @Test
    public void rewardAdThroughTheAdStandInRaisesTheBalance() throws Exception {
        // Preloads a reward ad for spot "3" and idles, so it is ready before showRewardAd uses the
        // same spot.
        AdStrategy.getInstance().requestRewardAd(host, "3");
        shadowOf(Looper.getMainLooper()).idle();
        AdFlowTest.logIn("wx-game-reward");
        RuntimeBridge.showRewardAd("300", "3");
        // Success shows only as a positive balance for this user on the backend.
        await(() -> server.backend.usersByWxCode.get("wx-game-reward").balance > 0L);
    }

    @Test
    public void stageUpdateReachesTheServerAndItsAnswerOpensTheDialogHost() throws Exception {
        AdFlowTest.logIn("wx-game-stage");
        // A balance of 5000 is set on the server before the stage update, whose answer must lead
        // the host to start RuntimeDialogActivity.
        server.backend.usersByWxCode.get("wx-game-stage").balance = 5000;
        RuntimeBridge.updateUserStage("4");
        // peek leaves the intent queued so the next line can consume it with
        // getNextStartedActivity.
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(RuntimeDialogActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals(4, server.backend.usersByWxCode.get("wx-game-stage").stage);
    }

    @Test
    public void dialogHostReportsATypeItDoesNotKnowAndCloses() {
        // The test expects RuntimeDialogActivity not to know this dialog type.
        RuntimeBridge.showStageLess3Dialog("3", "main");
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(RuntimeDialogActivity.class.getName(), intent.getComponent().getClassName());
        // The host's intent is replayed to create the activity, which must already be finishing
        // right after setup.
        RuntimeDialogActivity activity = Robolectric.buildActivity(RuntimeDialogActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
