package app.core;

import android.app.Activity;

import com.jaldeto.rewardmore.app.IdiomApp;

/**
 * 按场景请求激励视频与全屏视频广告，并查询其就绪状态与价格
 */
public final class AdSelector {

    public static final AdSelector INSTANCE = new AdSelector();

    static {
        StringLookup.xorStrings("","");
    }

    public static final String TYPE_SPLASH = StringLookup.xorStrings("","");
    public static final String TYPE_VIDEO = StringLookup.xorStrings("","");
    public static final String TYPE_FEED = StringLookup.xorStrings("","");
    public static final String TYPE_BANNER = StringLookup.xorStrings("","");

    static {
        StringLookup.xorStrings("","");
    }

    // 保存上次触发时间戳
    public static long lastShowTime = 0;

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
        if (!IdiomApp.isPersonalizedAllowed()) {
            StringLookup.xorStrings("","");
            StringLookup.xorStrings("","");
            StringLookup.xorStrings("","");
            // 遍历调用栈
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int count = 0;
            int maxDepth = 6;
            for (StackTraceElement element : stackTrace) {
                if (count >= maxDepth) break;
                String className = element.getClassName();
                // 过滤掉 Thread.getStackTrace() 和 AdSelector 自身
                if (!Thread.class.getName().equals(className) &&
                    !AdSelector.class.getName().equals(className)) {
                    if (count > 0) StringLookup.xorStrings("","");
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
                StringLookup.xorStrings("","");
                StringLookup.xorStrings("","");
                StringLookup.xorStrings("","");
                StringLookup.xorStrings("","");
                return;
            }
        }
        // 更新上次触发时间
        if (TYPE_SPLASH.equals(type)) {
            lastShowTime = now;
        }
        StringLookup.xorStrings("","");

        // 未就绪的广告类型发起请求
        if (!AdStrategy.getInstance().isRewardReady()) {
            StringLookup.xorStrings("","");
            AdStrategy.getInstance().requestRewardAd(activity, type);
        }

        if (!AdStrategy.getInstance().isFullScreenReady()) {
            StringLookup.xorStrings("","");
            AdStrategy.getInstance().requestFullScreenAd(activity, type);
        }
    }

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
