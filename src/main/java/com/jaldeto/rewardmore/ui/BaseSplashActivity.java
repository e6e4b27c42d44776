/*
 * Starts the splash flow at most once per activity. The first startSplash call marks it started
 * and checks whether the app's ad SDK was initialized; if not, it logs and stops. Otherwise it
 * logs the login and SDK state and asks AdDispatcher to show an ad for this activity. PerfTracer
 * records each step.
 */
package com.jaldeto.rewardmore.ui;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.common.core.base.BaseActivity;

import app.core.XorUtil;
import app.core.PerfTracer;
import app.core.DebugLog;
import app.core.AdDispatcher;

public abstract class BaseSplashActivity extends BaseActivity {

    public static final String TAG = XorUtil.decode("", "").equals(XorUtil.decode("", ""))
            ? XorUtil.decode("", "")
            : "BaseSplashActivity";

    /**
     * Set by the first startSplash call and not cleared in this class, so every later call returns
     * at once.
     */
    public boolean started = false;

    public final void startSplash() {
        PerfTracer.logMessage(XorUtil.decode("", ""), XorUtil.decode("", "") + started);
        if (started) return;
        started = true;

        // started is already true when this check fails, so a later call will not retry even if
        // the SDK becomes ready.
        if (!IdiomApp.instance.adSdkInitialized) {
            PerfTracer.logMessage(XorUtil.decode("", ""), XorUtil.decode("", ""));
            //init failed.
            if (DebugLog.enabled) DebugLog.print(TAG, XorUtil.decode("", ""));
            return;
        }
        //初始化成功
        PerfTracer.log(XorUtil.decode("", ""));

        DebugLog.print(TAG, XorUtil.decode("", "") + PreferManager.isLoginSuccess() + XorUtil.decode("", "")
                + IdiomApp.instance.adSdkInitialized);

        AdDispatcher.showAd(this, XorUtil.decode("", ""));
        PerfTracer.log(XorUtil.decode("", ""));
    }
}
