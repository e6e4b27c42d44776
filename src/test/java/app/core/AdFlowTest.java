/*
 * Drives the ad flows under Robolectric against a TestBackend shared by the class. Each test
 * resets the ad statics, builds a fresh activity and records listener callbacks as strings in
 * events. Tests that claim a reward first log a WeChat user in, so the claim is made as that user.
 * They then check the balance the backend holds for that code. Main-looper work runs only when a
 * test idles the looper, through idle or awaitEvent.
 */
package app.core;

import android.app.Activity;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's ad flows on the AdvanceSDK stand-in, the reward claimed from the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {
    /**
     * The ClassRule starts the backend once for all tests in the class.
     */
    @ClassRule
    public static final TestBackend server = new TestBackend();
    Activity activity;
    /**
     * Synchronized because callbacks can arrive on background threads while the test thread reads
     * the list.
     */
    final List<String> events = Collections.synchronizedList(new ArrayList<>());

    final AdListener listener = new AdListener() {
        @Override
        public void onAdLoad(AdData adData) {
            events.add("load");
        }

        @Override
        public void onAdClose() {
            events.add("close");
        }

        @Override
        public void onError(int code, String message) {
            events.add("error " + code);
        }

        @Override
        public void onError(ApiError error) {
            events.add("claim failed");
        }

        @Override
        public void onAdClick() {
            events.add("click");
        }

        @Override
        public void onReward(long amount) {
            events.add("reward " + amount);
        }
    };



    @Before
    public void setUp() {
        // The property is JVM-wide, so a value left by an earlier test is cleared first.
        System.clearProperty("advance.standin.fill");
        resetAds();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** No ad loaded or shown yet, consent given, the reward reporter on this test's Application. */
    static void resetAds() {
        // These statics outlive a single test in the same JVM, so each is reset before every test.
        AdStrategy.instance = null;
        AdDispatcher.lastShowTime = 0;
        SplashAdManager.resetAdState("");
        AppPrefs.getInstance().recordAgreement();
        // The scheduler singleton would otherwise keep the previous test's Application.
        AdScheduler.getInstance().context = ApplicationProvider.getApplicationContext();
        AdScheduler.getInstance().idSupplier = () -> "";
    }

    static void logIn(String code) {
        HttpRequestTask task = new HttpRequestTask(UrlBuilder.buildUrl("") + "&code=" + code + "&state=s&type=WeChat&invt=0",
                new JSONObject(), new BackendRequestsTest.RecordingListener(new ArrayList<>()));
        task.withCookie = false;
        // run is called directly, so the login finishes on the test thread before logIn returns.
        new RequestRunnable(task).run();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void awaitEvent(String event) throws InterruptedException {
        // Polls up to 100 times: each round sleeps 50 ms and advances the main looper by 500 ms.
        // Background replies get real time while posted delays pass quickly, and the limit bounds
        // the wait at about 5 s of real time.
        for (int i = 0; i < 100 && !events.contains(event); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue(events + " lacks " + event, events.contains(event));
    }

    @Test
    public void splashRequestLoadsRewardAndFullScreenAds() {
        AdDispatcher.showAd(activity, AdDispatcher.TYPE_SPLASH);
        idle();
        // After a splash request, the reward and full-screen scenes count as supported.
        assertTrue(AdDispatcher.isSupportedScene(TypeNames.getTypeNameThree()));
        assertTrue(AdDispatcher.isSupportedScene(TypeNames.getTypeNameFour()));
    }

    @Test
    public void noFillEndsInTheListenersErrorAndANewRequest() {
        System.setProperty("advance.standin.fill", "false");
        try {
            AdDispatcher.showAd(activity, AdDispatcher.TYPE_SPLASH);
            // Advances main-looper time by 21 s so delayed work posted by the failed load runs
            // before the assertions.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
            assertFalse(AdStrategy.getInstance().rewardLoading);
            SplashAdManager.showSplashAd(activity, "spot", listener, 300, "req");
            // With no fill the listener hears only error -1. showSplashAd then starts a new reward
            // load, as rewardLoading shows.
            assertEquals(Collections.singletonList("error -1"), events);
            assertTrue(AdStrategy.getInstance().rewardLoading);
        } finally {
            System.clearProperty("advance.standin.fill");
        }
    }

    @Test
    public void rewardVideoWatchedToTheEndRaisesTheBalance() throws Exception {
        AdStrategy.getInstance().requestRewardAd(activity, "spot");
        idle();
        logIn("wx-ad-reward");
        SplashAdManager.showSplashAd(activity, "spot", listener, 300, "req");
        // The listener hears 3 for an amount of 300, and 2 for 200 in the next test.
        awaitEvent("reward 3");
        assertEquals("load", events.get(0));
        assertTrue(events.contains("close"));
        assertTrue(server.backend.usersByWxCode.get("wx-ad-reward").balance >= 300L);
    }

    @Test
    public void fullScreenVideoShownClaimsTheReward() throws Exception {
        AdStrategy.getInstance().requestFullScreenAd(activity, "spot");
        idle();
        logIn("wx-ad-full");
        AdStrategy.getInstance().showFullScreenVideo(activity, new RewardAdListener(new TimerState(), new ValueHolder(),
                "spot", "req", false, activity, listener, new BooleanState(), new BooleanState(), new Object(), 200), 200);
        awaitEvent("reward 2");
        assertTrue(events.contains("close"));
        assertTrue(server.backend.usersByWxCode.get("wx-ad-full").balance >= 200L);
    }

    @Test
    public void shownClickedClosedReachTheirOwnCallbacks() {
        // The adapter is called directly, without showing an ad, to check that shown maps to load,
        // clicked to click and closed to close.
        AdStrategy.AdListenerAdapter adapter = new AdStrategy.AdListenerAdapter(new RewardAdListener(new TimerState(),
                new ValueHolder(), "spot", "req", true, activity, listener, new BooleanState(), new BooleanState(),
                new Object(), 1));
        adapter.onAdShown("spot", new AdData());
        adapter.onAdClicked("spot");
        adapter.onAdClosed("spot");
        // subList(0, 3) checks only the first three events, so events after close do not fail the
        // test.
        assertEquals(java.util.Arrays.asList("load", "click", "close"), events.subList(0, 3));
    }
}
