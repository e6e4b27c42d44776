/*
 * Returns the time at which a splash screen view's icon animation started, read straight from the
 * view.
 */
package app.core;

import android.window.SplashScreenView;

import java.time.Instant;

/**
 * 启动屏适配
 */
public final class SplashScreenUtil {

    public static Instant iconAnimationStart(SplashScreenView splashScreenView) {
        return splashScreenView.getIconAnimationStart();
    }
}
