/*
 * Runs the app's network calls against a TestBackend started once for the class. Each test checks
 * both what the app's listeners were told and what the backend recorded. logIn goes through the
 * same HttpRequestTask path the app uses and stores the returned cookie in prefs, which the reward
 * claim then needs. setUp clears those prefs so every test starts logged out. TestBackend.await
 * polls a condition while requests finish on other threads.
 */
package app.core;

import android.content.pm.PackageInfo;

import androidx.test.core.app.ApplicationProvider;

import com.solraren.sdk.basic.BYBasicSDK;
import com.solraren.sdk.basic.device.BYDevice;
import com.solraren.sdk.basic.util.BYCacheUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static app.core.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's requests against the replacement backend (stubs/backend), started here. */
@RunWith(RobolectricTestRunner.class)
public class BackendRequestsTest {
    @ClassRule
    public static final TestBackend server = new TestBackend();

    @Before
    public void setUp() {
        // Each test has its own Application; the singleton would keep the first one.
        AdScheduler.getInstance().context = ApplicationProvider.getApplicationContext();
        // commit rather than apply, so the clear is done before the test body runs.
        PrefsHolder.INSTANCE.prefs.edit().clear().commit();
    }

    /** The WeChat login as LoginDialogFragment sends it: no cookie yet, one comes back. */
    static void logIn(String code) {
        HttpRequestTask task = new HttpRequestTask(UrlBuilder.buildUrl("") + "&code=" + code + "&state=s&type=WeChat&invt=0",
                new JSONObject(), new RecordingListener(new ArrayList<>()));
        task.withCookie = false;
        // Runs the request on the test thread, so the cookie is saved before logIn returns.
        new RequestRunnable(task).run();
    }

    /**
     * The claim's score is what gets credited: a score of 200 yields a RewardInfo of 200 and a
     * balance of 200 in the test below.
     */
    static BaseRecord.Detail reward(int score) {
        BaseRecord.Detail detail = new BaseRecord.Detail();
        detail.key = "answer";
        detail.score = score;
        detail.size = 15000L;
        return detail;
    }

    @Test
    public void rewardClaimAfterLoginRaisesTheBalance() throws Exception {
        logIn("wx-reward");
        assertFalse(PrefsHolder.INSTANCE.prefs.getString("coin_cookie", "").isEmpty());
        List<Object> got = Collections.synchronizedList(new ArrayList<>());
        AdScheduler.reportReward(reward(200), new RecordingListener(got));
        // The claim completes on another thread; this waits until exactly one result or error has
        // arrived.
        await(() -> got.size() == 1);
        assertEquals(200L, ((RewardInfo) got.get(0)).amount);
        assertEquals(200L, server.backend.usersByWxCode.get("wx-reward").balance);
    }

    @Test
    public void claimWithoutLoginIsRefused() throws Exception {
        List<Object> got = Collections.synchronizedList(new ArrayList<>());
        AdScheduler.reportReward(reward(200), new RecordingListener(got));
        await(() -> got.size() == 1);
        // Without the cookie from logIn, the backend refuses the claim and the error message is
        // H4016.
        assertEquals("H4016", ((ApiError) got.get(0)).message);
    }

    @Test
    public void claimWithServerDownReportsTheFailure() throws Exception {
        logIn("wx-down");
        // Nothing listens on port 1 of localhost, so the request fails to connect and the error
        // carries code 0.
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:1");
        try {
            List<Object> got = Collections.synchronizedList(new ArrayList<>());
            AdScheduler.reportReward(reward(200), new RecordingListener(got));
            await(() -> got.size() == 1);
            assertEquals(0, ((ApiError) got.get(0)).code);
        } finally {
            // Restored in finally so later tests reach the running backend even when the assertion
            // fails.
            System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.backend.port());
        }
        // Checked after the restore, to confirm that the failed claim credited nothing.
        assertEquals(0L, server.backend.usersByWxCode.get("wx-down").balance);
    }

    @Test
    public void feedbackReachesTheServer() {
        int before = server.backend.feedback.size();
        java.util.HashMap<String, String> data = new java.util.HashMap<>();
        data.put("content", "too few questions");
        // blockingFirst waits for the Observable's first item, so no await is needed here.
        ApiResponse<Object> answer = RepoProvider.getInstance().getBackendRepo().doFeedback(data).blockingFirst();
        assertEquals(200, answer.getMessage().getCode());
        assertEquals(before + 1, server.backend.feedback.size());
        assertEquals("too few questions", server.backend.feedback.get(before).get("content").getAsString());
    }

    @Test
    public void statusFetchGivesTheNextRewardForTheBalance() throws Exception {
        List<ProgressEvent> got = Collections.synchronizedList(new ArrayList<>());
        // Asks for the status at a balance of 29000 and stage 0; the backend answers with 50 as
        // the next reward amount.
        NetworkFetcher.fetchAsync(29000L, 0, got::add);
        await(() -> got.size() == 1);
        assertTrue(got.get(0).success);
        assertEquals(50L, got.get(0).amount);
    }

    @Test
    public void deviceSdkInitFetchesItsBundleList() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registers WeChat's package with the shadow package manager so that isAPPAvailable finds
        // it.
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(wechat);
        BYBasicSDK.init(ApplicationProvider.getApplicationContext());
        // init fetches the bundle list in the background; the test waits until the list lands in
        // the cache.
        await(() -> BYCacheUtil.byCache().getAsString("meryPkgDetail") != null);
        assertEquals("2", server.backend.sdkConfigRequests.get(0).get("os"));
        // Only the installed package from the fetched list comes back.
        assertEquals("[\"com.tencent.mm\"]", BYDevice.getSupListValue().toString());
    }

    /** Keeps what a Listener is told: the error, or the parsed result (the raw text is dropped). */
    static final class RecordingListener implements Listener<Object>, HttpRequestTask.ResponseCallback {
        final List<Object> got;

        RecordingListener(List<Object> got) {
            this.got = got;
        }

        /**
         * onResponseBody and onSuccess are left empty, so only errors and parsed results are
         * recorded.
         */
        @Override
        public void onResponseBody(String message) {
        }

        @Override
        public void onError(ApiError apiError) {
            got.add(apiError);
        }

        @Override
        public void onResult(Object result) {
            got.add(result);
        }

        @Override
        public void onSuccess(Object result) {
        }
    }
}
