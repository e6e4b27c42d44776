/*
 * Plays WeChat's part in sign-in: each test builds WXEntryActivity, hands it a SendAuth.Resp
 * through onResp, and inspects the LoginCancelEvent it posts on the default EventBus. The test
 * instance subscribes before every test and unsubscribes after, so events only holds what that
 * test's activity posted. After an accepted answer the code and state must be copied through and
 * the activity must finish; a refused one is posted with success false.
 */
package cn.lorrerel.cycqg.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.core.LoginCancelEvent;

/** WeChat's side is played by the test: it hands the sign-in answer to the activity as the SDK would. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * Filled by onLogin on the posting thread, so asserts can read it right after onResp returns.
     */
    private final List<LoginCancelEvent> events = new ArrayList<>();

    @Subscribe
    public void onLogin(LoginCancelEvent event) {
        events.add(event);
    }

    @Before
    public void register() {
        // Registering requires at least one @Subscribe method, which onLogin provides.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the answer the SDK would deliver; the state is fixed so the test can check it arrives
     * unchanged in the event.
     */
    private SendAuth.Resp answer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "state-1";
        return resp;
    }

    @Test
    public void authCodeIsPostedToTheLoginScreens() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        activity.onResp(answer(BaseResp.ErrCode.ERR_OK, "auth-code"));
        assertEquals(1, events.size());
        assertTrue(events.get(0).success);
        assertEquals("auth-code", events.get(0).code);
        assertEquals("state-1", events.get(0).state);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedAnswerIsPostedAsFailed() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        // A refused answer carries no code, so null must not stop the event from being posted.
        activity.onResp(answer(BaseResp.ErrCode.ERR_AUTH_DENIED, null));
        assertEquals(1, events.size());
        assertFalse(events.get(0).success);
    }
}
