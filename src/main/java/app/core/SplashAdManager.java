/*
 * Chooses between a reward video and a full-screen video, shows it, and reports each step to the
 * stats services. showSplashAd checks the configured types against what is ready and picks the
 * candidate with the highest price. It then allows only one show at a time through three shared
 * static fields, which resetAdState clears. tryLoadSplash runs once per show when the reward
 * callback arrives: it records timing and coin data and hands them to AdScheduler. Config values
 * come from AppConfigManager, and this class falls back to defaults when they are missing.
 */
package app.core;

import android.app.Activity;

import com.ad.report.StatsReportHelper;
import com.advance.AdvanceSDK;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 奖励广告辅助类
 */
public final class SplashAdManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set when a show starts and cleared only by resetAdState; while it is true, a later
     * showSplashAd fails as busy unless the stuck check resets it.
     */
    public static volatile boolean splashRunning = false;
    /**
     * Milliseconds when the current show started; 0 when no show is running, which also turns off
     * the stuck check.
     */
    public static volatile long startTime = 0;
    public static volatile boolean pendingCancel = false;

    static {
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
    }

    /**
     * 获取广告空间ID
     */
    public static String getAdSpaceId() {
        String spaceId = AppConfigManager.getConfig().getSplashT();
        // An empty configured space id falls back to a built-in value.
        return StringUtils.isEmpty(spaceId) ? XorUtil.xorStrings("", "") : spaceId;
    }

    /**
     * 获取超时时间
     */
    public static int getTimeout(int defaultTimeout) {
        int timeout = AppConfigManager.getConfig().getInterOverDelaySec();
        // A config value of zero or more wins; otherwise the default is used, clamped to zero.
        // Example: config -1 with default 5 gives 5; config -1 with default -2 gives 0; config 3
        // gives 3.
        return timeout >= 0 ? timeout : (defaultTimeout < 0 ? 0 : defaultTimeout);
    }

    /**
     * 获取超时时间
     */
    public static int resolveTimeout(int defaultTimeout) {
        return getTimeout(defaultTimeout);
    }

    /**
     * 应用远程配置
     */
    public static void applyAdConfig(String adConfigJson, String adAppConfigJson) {
        // Null or empty input leaves the config unchanged.
        if (adConfigJson == null || adConfigJson.isEmpty()){
            return;
        }
        try {
            // A missing nested object passes an empty string to applyRemoteConfig. Any parse
            // failure is caught here, so the traffic-tag step below still runs.
            JSONObject obj = new JSONObject(adConfigJson).optJSONObject(XorUtil.xorStrings("", ""));
            String conf = (obj!=null)? obj.toString():null;
            if(conf == null){
                conf = "";
            }
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            AppConfigManager.applyRemoteConfig(conf);
        } catch (Exception e) {
            XorUtil.xorStrings("", "");
        }
        try {
            JSONObject root = new JSONObject(adConfigJson).optJSONObject(XorUtil.xorStrings("", ""));
            // The traffic tag is set only when the key is present and not JSON null; otherwise the
            // SDK's tag is left as it was.
            boolean hasKey = root != null && root.has(XorUtil.xorStrings("", ""));
            boolean notNullVal = hasKey && !root.isNull(XorUtil.xorStrings("", ""));
            if(notNullVal){
                String val = root.optString(XorUtil.xorStrings("", ""), "");
                AdvanceSDK.setTrafficTag(val);
                XorUtil.xorStrings("", "");
                XorUtil.xorStrings("", "");
            }
        } catch (Exception e) {
            XorUtil.xorStrings("", "");
        }
    }
    
    /**
     * 重置广告状态
     */
    public static void resetAdState(String state) {
        // The argument is not read; all three show-state fields go back to idle.
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        splashRunning = false;
        startTime = 0;
        pendingCancel = false;
    }

    /**
     * 上传 SDK 回调事件
     */
    public static void reportSplashEvent(String adCode, String reqId, String event, String msg) {
        // reportClick takes the event before the request id, which is the reverse of this method's
        // parameter order.
        AdStatsReporter.getInstance().reportClick(adCode, event, reqId, msg);
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
    }
    
    /**
     * 处理错误
     */
    public static void handleError(String msg) {
        resetAdState(msg);
    }
    
    /**
     * 获取广告空间ID
     */
    public static String getAdSpaceIdOrDefault() {
        return getAdSpaceId();
    }
    
    /**
     * 提交广告上报数据
     */
    public static void submitAdRequest(String adCode, String reqId) {
        BaseRecord.Detail detail = createDetail(adCode);
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        try {
            // A failure to schedule the report is caught, so callers never see it.
            AdScheduler.reportReward(detail, new ReportCallback(reqId));
        } catch (Exception e) {
            XorUtil.xorStrings("", "");
        }
    }

    
    /**
     * 展示激励视频或全屏视频广告
     */
    public static void showSplashAd(Activity activity, String adCode, AdListener listener, int goldCoin, String reqId) {
        XorUtil.xorStrings("", "");
        String eventReqId = reqId;
        // An empty or null reqId falls back to adCode, so every report for this show carries some
        // id.
        if (!StringUtils.isEmpty(reqId)) {
            eventReqId = reqId;
        } else {
            eventReqId = adCode;
        }

        // 按配置的广告类型与各类广告的就绪状态，选出得分最高的广告类型
        String bestType = TypeNames.getTypeNameThree();
        String fullScreenType = TypeNames.getTypeNameFour();
        AdDispatcher selector = AdDispatcher.INSTANCE;
        XorUtil.xorStrings("", "");
        String adTypes = AppConfigManager.getConfig().getVideoAdTypes();
        XorUtil.xorStrings("", "");
        int length = adTypes.length();
        String fullScreenFlag = AdDispatcher.FULL_SCREEN_FLAG;
        String rewardFlag = AdDispatcher.REWARD_FLAG;
        // When the configured types have length one and include the reward flag, but only
        // full-screen is ready, the full-screen flag is used instead; the next check handles the
        // reverse case.
        if (length == 1 && adTypes.contains(rewardFlag) && !AdStrategy.getInstance().isRewardReady()
                && AdStrategy.getInstance().isFullScreenReady()) {
            XorUtil.xorStrings("", "");
            adTypes = fullScreenFlag;
        }
        if (adTypes.length() == 1 && adTypes.contains(fullScreenFlag) && !AdStrategy.getInstance().isFullScreenReady()
                && AdStrategy.getInstance().isRewardReady()) {
            XorUtil.xorStrings("", "");
            adTypes = rewardFlag;
        }
        ArrayList<String> candidates = new ArrayList<>();
        // Only types that are both configured and ready become candidates; full-screen is added
        // first.
        if (AdStrategy.getInstance().isFullScreenReady() && adTypes.contains(fullScreenFlag)) {
            XorUtil.xorStrings("", "");
            candidates.add(fullScreenType);
        }
        if (AdStrategy.getInstance().isRewardReady() && adTypes.contains(rewardFlag)) {
            XorUtil.xorStrings("", "");
            candidates.add(bestType);
        }
        for (String type : candidates) {
            selector.getPrice(type);
            XorUtil.xorStrings("", "");
            TypeNames.normalizeType(type);
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
        }
        String selectedType = null;
        double bestScore = -1.0;
        // The highest price wins, and ties keep the earlier candidate, so full-screen wins a tie.
        // Example: full-screen 1.2 and reward 1.2 gives full-screen. Because bestScore starts at
        // -1, a candidate priced -1 or lower never wins.
        for (String type : candidates) {
            double score = selector.getPrice(type);
            if (score > bestScore) {
                selectedType = type;
                bestScore = score;
            }
        }
        XorUtil.xorStrings("", "");
        if (selectedType != null) {
            bestType = selectedType;
        }

        // Decides below whether the reward-video or the full-screen show path is called.
        boolean isRewardSelected = Objects.equals(bestType, TypeNames.getTypeNameThree());
        getAdSpaceId();
        getTimeout(5);
        AppConfigManager.getConfig().getSplashT();

        AdStatsReporter reporter = AdStatsReporter.getInstance();
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put(reporter.keyAdspotId, bestType);
            requestJson.put(reporter.keyRequestId, eventReqId);
            requestJson.put(reporter.keyHash, TypeNames.normalizeType(bestType));
        } catch (JSONException e) {
            // 写入失败时仍上报已写入的字段
        }
        // The request event is sent before any of the checks below, so even refused requests are
        // counted.
        StatsReportHelper.get().reportJson(reporter.requestEvent, requestJson);
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");

        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        // A null activity fails before the show state is touched.
        if (activity == null) {
            String errMsg = XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            reportSplashEvent(bestType, eventReqId, XorUtil.xorStrings("", ""), errMsg);
            listener.onError(-1, errMsg);
            return;
        }

        if (splashRunning) {
            long elapsed = System.currentTimeMillis() - startTime;
            // 上一次展示超过 3 秒仍未结束时视为卡住，重置状态
            if (startTime > 0 && elapsed >= 3000) {
                String timeoutMsg = XorUtil.xorStrings("", "") + pendingCancel;
                reportSplashEvent(bestType, eventReqId, XorUtil.xorStrings("", ""), timeoutMsg);
                resetAdState(XorUtil.xorStrings("", ""));
            }
        }

        if (splashRunning) {
            String busyMsg = XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            reportSplashEvent(bestType, eventReqId, XorUtil.xorStrings("", ""), busyMsg);
            listener.onError(-1, busyMsg);
            return;
        }

        boolean readyToShow = AdStrategy.getInstance().isRewardReady() || AdStrategy.getInstance().isFullScreenReady();
        // With nothing ready, loading of both types is started and the call fails; a later call
        // can succeed once a load finishes.
        if (!readyToShow) {
            AdStatsReporter.getInstance().reportStatus(eventReqId, XorUtil.xorStrings("", ""));
            AdStrategy.getInstance().loadRewardAd(activity, false, eventReqId);
            AdStrategy.getInstance().loadFullScreenAd(activity, false, eventReqId);
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            reportSplashEvent(bestType, eventReqId, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
            listener.onError(-1, XorUtil.xorStrings("", ""));
            return;
        }

        // The running state is set before the show call, so a second call made during the show is
        // refused as busy.
        splashRunning = true;
        startTime = System.currentTimeMillis();
        pendingCancel = false;
        // Fresh per-show state objects, shared only with this show's listener.
        BooleanState closeFlag = new BooleanState();
        BooleanState isShowing = new BooleanState();
        TimerState state = new TimerState();
        ValueHolder<Runnable> counter = new ValueHolder<>();

        final RewardAdListener rewardAdListener = new RewardAdListener(state, counter, adCode, eventReqId, isRewardSelected, activity, listener, isShowing, closeFlag, new Object(), goldCoin);


        try {
            if (isRewardSelected) {
                AdStrategy.getInstance().showRewardVideo(activity, rewardAdListener, goldCoin);
            } else {
                AdStrategy.getInstance().showFullScreenVideo(activity, rewardAdListener, goldCoin);
            }
        } catch (Exception e) {
            resetAdState(XorUtil.xorStrings("", ""));
            String errMsg = e.getMessage();
            if (errMsg == null) {
                errMsg = XorUtil.xorStrings("", "");
            }
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            reportSplashEvent(bestType, eventReqId, XorUtil.xorStrings("", ""), errMsg);
            listener.onError(-1, errMsg);
        }
    }

    /**
     * 创建请求详情实例
     */
    private static BaseRecord.Detail createDetail(String adCode) {
        // One random token fills both label and category. Creation and update times match, and
        // size is 0.
        String reqToken = UUID.randomUUID().toString();
        long nowTime = System.currentTimeMillis();
        BaseRecord.Detail detailObj = new BaseRecord.Detail();
        detailObj.key = XorUtil.xorStrings("", "");
        detailObj.note = adCode;
        detailObj.label = reqToken;
        detailObj.createdAt = nowTime;
        detailObj.updatedAt = nowTime;
        detailObj.size = 0;
        detailObj.category = reqToken;
        detailObj.summary = XorUtil.xorStrings("", "");
        detailObj.author = XorUtil.xorStrings("", "");
        detailObj.count = 0;
        detailObj.score = 5;
        detailObj.tag = TypeNames.normalizeType(adCode);
        detailObj.title = XorUtil.xorStrings("", "");
        detailObj.url = adCode;
        return detailObj;
    }

    /**
     * 奖励回调到达时上报奖励，同一次展示只处理一次
     */
    public static boolean tryLoadSplash(Object lock, String adCode, String reqId, TimerState state, AdListener listener,
            int goldCoin, BooleanState rewardHandled, AdData adInfo, String extra, String extraMessage) {
        // Without ad data nothing is reported and false is returned.
        if (adInfo == null) {
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            return false;
        }
        boolean firstTime;
        // Check-and-set under the caller's lock, so only the first reward callback per show goes
        // on. Repeat or concurrent calls that share the same lock and flag return false.
        synchronized (lock) {
            if (rewardHandled.value) {
                firstTime = false;
            } else {
                rewardHandled.value = true;
                firstTime = true;
            }
        }
        if (!firstTime) {
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
            return false;
        }
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        long start = state.timestamp;
        BaseRecord.Detail detail = new BaseRecord.Detail();
        long nowTime = System.currentTimeMillis();
        detail.key = XorUtil.xorStrings("", "");
        detail.note = adInfo.title;
        detail.label = adInfo.label;
        detail.createdAt = start;
        detail.updatedAt = nowTime;
        // Time from show start to reward. Example: timestamp 1000 and now 16000 give 15000.
        detail.size = nowTime - start;
        detail.category = detail.label;
        detail.summary = adInfo.tag;
        detail.author = adInfo.description;
        detail.count = adInfo.position;
        detail.score = goldCoin;
        detail.tag = adInfo.subtitle;
        detail.title = adInfo.url;
        detail.url = adInfo.imageUrl;
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        XorUtil.xorStrings("", "");
        // A failed arrival report is caught, so the reward report below is still scheduled.
        try {
            AdStatsReporter.getInstance().reportRewardArrived(reqId, detail.label);
        } catch (Exception e) {
            XorUtil.xorStrings("", "");
            e.getMessage();
            XorUtil.xorStrings("", "");
            XorUtil.xorStrings("", "");
        }
        AdScheduler.reportReward(detail, new SplashReportTask(detail, goldCoin, listener));
        // True means this call scheduled the reward report.
        return true;
    }

}
