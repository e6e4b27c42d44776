/*
 * The raw response body goes to SplashAdManager.applyAdConfig. An error's message is reported
 * against reqId. The parsed RewardInfo is ignored.
 */
package app.core;

/**
 * 广告请求上报的结果：服务端回带的广告配置立即生效，失败时上报当前广告状态
 */
public final class ReportCallback implements Listener<RewardInfo> {
    public final String reqId;

    public ReportCallback(String reqId) {
        this.reqId = reqId;
    }

    @Override
    public void onResponseBody(String message) {
        SplashAdManager.applyAdConfig(message, "");
    }

    @Override
    public void onError(ApiError apiError) {
        AdStatsReporter.getInstance().reportStatus(reqId, apiError.message);
    }

    @Override
    public void onResult(RewardInfo result) {
    }
}
