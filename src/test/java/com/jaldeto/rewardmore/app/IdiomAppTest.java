/*
 * Checks the Application's static state under Robolectric: the A/B bucket chosen at start, the
 * work run after consent, and merging of remote configuration. The consent test subscribes itself
 * to the default EventBus for Placeholder events, calls initAfterConsent twice and counts how many
 * reach it. The remote-config test feeds a JSON string to AppConfigManager and reads the result
 * back through IdiomApp and the config.
 */
package com.jaldeto.rewardmore.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.jaldeto.rewardmore.common.core.PreferManager;

import com.tencent.bugly.crashreport.CrashReport;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import android.os.Looper;

import app.core.AppConfigManager;
import app.core.Placeholder;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IdiomAppTest {

    @Test
    public void startsWithPreferencesAndBucket() {
        // The application Robolectric created is the one IdiomApp.instance points to.
        assertSame(ApplicationProvider.getApplicationContext(), IdiomApp.instance);
        String bucket = PreferManager.getUseAorB();
        assertTrue(bucket.equals("A") || bucket.equals("B"));
        PreferManager.setLoginSuccess(true);
        assertTrue(PreferManager.isLoginSuccess());
        // Changing the login flag must leave the stored bucket as it was.
        assertEquals(bucket, PreferManager.getUseAorB());
    }

    /**
     * Only onAbInit changes this, once per Placeholder event received while registered.
     */
    private int abInitEvents;

    @Subscribe
    public void onAbInit(Placeholder event) {
        abInitEvents++;
    }

    @Test
    public void workAfterConsentTellsTheSplashOnce() {
        EventBus.getDefault().register(this);
        // Called twice on purpose: a single Placeholder event is expected, not one per call.
        IdiomApp.instance.initAfterConsent();
        IdiomApp.instance.initAfterConsent();
        // Runs posted main-thread work before unregistering, so delayed events are still counted.
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(this);
        assertEquals(1, abInitEvents);
        assertTrue(IdiomApp.startupComplete);
        assertSame(IdiomApp.instance, CrashReport.getContext());
        assertEquals("1.0.0", CrashReport.getAppVer());
        // The crash reporter must have replaced the default uncaught exception handler.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName().startsWith("com.tencent.bugly"));
    }

    @Test
    public void remoteConfigIsMergedIntoAppConfig() {
        assertFalse(IdiomApp.isCheckMode());
        // r_forbidden_switch true turns check mode on, and the tags list replaces the config's
        // tags.
        AppConfigManager.applyRemoteConfig("{\"r_forbidden_switch\":true,\"tags\":[\"night\"]}");
        assertTrue(IdiomApp.isCheckMode());
        assertEquals(Collections.singletonList("night"), AppConfigManager.getConfig().getTags());
    }
}
