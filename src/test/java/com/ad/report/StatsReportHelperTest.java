package com.ad.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.jaldeto.rewardmore.common.core.PreferManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

import app.core.LoginCheckDialog;
import app.core.ServerAddress;
import backend.Backend;

/** Reports from the screens reach the replacement backend only for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class StatsReportHelperTest {
    static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start(0, Paths.get("stubs/backend"));
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + backend.port());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(ServerAddress.PROPERTY);
    }

    static void showTermsCheck() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        new LoginCheckDialog().show(activity.getSupportFragmentManager(), "check");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void termsCheckShownIsReportedOnlyWhenLoggedIn() throws Exception {
        PreferManager.setLoginSuccess(false);
        showTermsCheck();
        PreferManager.setLoginSuccess(true);
        showTermsCheck();
        for (int i = 0; i < 100 && backend.events.isEmpty(); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(300);
        assertEquals(1, backend.events.size());
        assertTrue(backend.events.get(0).has("event"));
        assertTrue(backend.events.get(0).has("params"));
    }
}
