/*
 * Checks whether rewarded and full-screen video ads are ready, starts loading them for an
 * activity, and reads their prices, all through the shared AdStrategy instance. isSupportedScene
 * and getPrice map a TypeNames type name to the reward or full-screen side. showAd applies a
 * consent gate and a 30-second limit on video requests before asking AdStrategy to load whichever
 * side is not ready.
 */
package app.core;

import android.app.Activity;

import com.jaldeto.rewardmore.app.IdiomApp;

/**
 * 按场景请求激励视频与全屏视频广告，并查询其就绪状态与价格
 */
public final class AdDispatcher {

    public static final AdDispatcher INSTANCE = new AdDispatcher();

    static {
        XorUtil.xorStrings("","");
    }

    public static final String TYPE_SPLASH = XorUtil.xorStrings("","");
    public static final String TYPE_VIDEO = XorUtil.xorStrings("","");
    public static final String TYPE_FEED = XorUtil.xorStrings("","");
    public static final String TYPE_BANNER = XorUtil.xorStrings("","");
    public static final String REWARD_FLAG = XorUtil.xorStrings("","");
    public static final String FULL_SCREEN_FLAG = XorUtil.xorStrings("","");

    static {
        XorUtil.xorStrings("","");
    }

    // 保存上次触发时间戳
    public static long lastShowTime = 0;

    /**
     * Only the third and fourth type names from TypeNames are recognised; null or any other value
     * gives false without touching AdStrategy.
     */
    public static boolean isSupportedScene(String type) {
        if (type == null) return false;
        if (type.equals(TypeNames.getTypeNameThree())) {
            return AdStrategy.getInstance().isRewardReady();
        }
        if (type.equals(TypeNames.getTypeNameFour())) {
            return AdStrategy.getInstance().isFullScreenReady();
        }
        return false;
    }

    public static void showAd(Activity activity, String type) {
        if (activity == null) return;
        // When IdiomApp.isPersonalizedAllowed() is false, the method returns before any ad
        // request. The stack walk below stops after six frames from classes other than Thread and
        // this one.
        if (!IdiomApp.isPersonalizedAllowed()) {
            XorUtil.xorStrings("","");
            XorUtil.xorStrings("","");
            XorUtil.xorStrings("","");
            // 遍历调用栈
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int count = 0;
            int maxDepth = 6;
            for (StackTraceElement element : stackTrace) {
                if (count >= maxDepth) break;
                String className = element.getClassName();
                // 过滤掉 Thread.getStackTrace() 和 AdDispatcher 自身
                if (!Thread.class.getName().equals(className) &&
                    !AdDispatcher.class.getName().equals(className)) {
                    if (count > 0) XorUtil.xorStrings("","");
                    element.getMethodName();
                    element.getLineNumber();
                    count++;
                }
            }
            return;
        }

        long now = System.currentTimeMillis();
        // 频率保护：视频广告 30秒/次（仅对视频广告生效）
        if (TYPE_VIDEO.equals(type) && lastShowTime > 0) {
            long elapsed = now - lastShowTime;
            if (elapsed < 30 * 1000L && elapsed >= 0) {
                XorUtil.xorStrings("","");
                XorUtil.xorStrings("","");
                XorUtil.xorStrings("","");
                XorUtil.xorStrings("","");
                return;
            }
        }
        // 更新上次触发时间
        if (TYPE_VIDEO.equals(type)) {
            lastShowTime = now;
        }
        XorUtil.xorStrings("","");

        // 未就绪的广告类型发起请求
        if (!AdStrategy.getInstance().isRewardReady()) {
            XorUtil.xorStrings("","");
            AdStrategy.getInstance().requestRewardAd(activity, type);
        }

        if (!AdStrategy.getInstance().isFullScreenReady()) {
            XorUtil.xorStrings("","");
            AdStrategy.getInstance().requestFullScreenAd(activity, type);
        }
    }

    /**
     * Returns -1.0 for null or an unrecognised type, so callers can tell "no price" from a real
     * eCPM.
     */
    public final double getPrice(String type) {
        if (type == null) return -1.0;
        if (type.equals(TypeNames.getTypeNameThree())) {
            return AdStrategy.getInstance().getRewardEcpm();
        }
        if (type.equals(TypeNames.getTypeNameFour())) {
            return AdStrategy.getInstance().getFullScreenEcpm();
        }
        return -1.0;
    }
}
