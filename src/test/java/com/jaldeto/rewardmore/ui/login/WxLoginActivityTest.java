/*
 * Runs WxLoginActivity under Robolectric against a TestBackend rule and plays WeChat's part. It
 * installs a package named com.tencent.mm that carries the SDK's own signature value, and it hands
 * a SendAuth answer straight to a fresh WXEntryActivity. Setup clears the sign-in flag and the
 * shared question list, builds the activity and takes the LoginFragment from fl_container. signIn
 * is the common step: it taps the WeChat button, checks that the loading dialog shows, and then
 * delivers the answer. The tests cover a code that signs in and opens MainActivity, a denied
 * answer that stays on the page, the terms link, and the exit dialog shown on back.
 */
package com.jaldeto.rewardmore.ui.login;

import static app.core.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.fragment.app.Fragment;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.main.MainActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;

import app.core.ExitDialog;
import app.core.LoginDialogFragment;
import app.core.LoginFragment;
import app.core.RewardDataManager;
import app.core.WebDialogFragment;
import app.core.TestBackend;
import cn.lorrerel.cycqg.R;
import cn.lorrerel.cycqg.wxapi.WXEntryActivity;

/** WeChat sign-in; the test plays WeChat: it is installed, and its answer reaches WXEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class WxLoginActivityTest {
    /**
     * As a static ClassRule, one backend serves every test in the class, and nothing here resets
     * its state between tests.
     */
    @ClassRule
    public static final TestBackend server = new TestBackend();
    WxLoginActivity activity;
    LoginFragment page;



    @Before
    public void openSignIn() throws Exception {
        // Each test starts signed out, so the isLoginSuccess checks reflect only that test.
        PreferManager.setLoginSuccess(false);
        // The RewardDataManager singleton outlives single tests, so its list is replaced before
        // the activity starts.
        RewardDataManager.getInstance().questionList = new ArrayList<>();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The value sits in a private SDK field and is read by reflection, so the fake package
        // carries exactly the SDK's own WX_APP_SIGNATURE string.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        // Registers the fake package with Robolectric's shadow package manager before the activity
        // is built.
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(weChat);
        activity = Robolectric.buildActivity(WxLoginActivity.class).setup().get();
        // Runs the posted work so that the fragment is attached before findFragmentById looks it
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        page = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** Taps WeChat sign-in (terms agreed) and lets WeChat answer. */
    LoginDialogFragment signIn(int errCode, String code) {
        page.binding.wxLoginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Taken before the answer arrives so the caller still holds it afterwards; the refusal
        // test checks that it is no longer added.
        LoginDialogFragment waiting = page.loadingDialog;
        assertTrue(waiting.getDialog().isShowing());
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = errCode;
        answer.code = code;
        answer.state = "state";
        // The answer goes to onResp on a freshly created WXEntryActivity directly, not through an
        // intent.
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(answer);
        return waiting;
    }

    @Test
    public void weChatCodeSignsInAndOpensTheMainScreen() throws Exception {
        signIn(BaseResp.ErrCode.ERR_OK, "wx-code-1");
        // The start follows the backend round trip, so the test waits on the condition instead of
        // a single looper idle.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity also takes the intent that peekNextStartedActivity only looked
        // at.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferManager.isLoginSuccess());
        // The code sent in the answer reached the backend and became a user key there.
        assertTrue(server.backend.usersByWxCode.containsKey("wx-code-1"));
        // The saved user can appear after the sign-in flag is set, so this waits a second time.
        await(() -> PreferManager.getUser() != null);
        assertEquals("user1", PreferManager.getUser().name);
    }

    @Test
    public void refusedAnswerStaysOnTheSignInPage() {
        LoginDialogFragment waiting = signIn(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // A denied answer must take the loading dialog off the page.
        assertFalse(waiting.isAdded());
        assertFalse(PreferManager.isLoginSuccess());
        // A null result means that no activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void termsLinkOpensTheUserAgreement() {
        Spanned terms = (Spanned) page.binding.userRulesText.getText();
        // Calls the first clickable span in the terms text as a tap on the link would.
        terms.getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(page.binding.userRulesText);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog opens as the page's first child fragment.
        Fragment shown = page.getChildFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof WebDialogFragment);
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Going through the dispatcher lets the page's own back handling run instead of the
        // activity finishing at once.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ExitDialog exit = (ExitDialog) page.getChildFragmentManager().getFragments().get(0);
        // Tapping the leave button of the exit dialog must finish the activity.
        exit.getBinding().tvLeave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
