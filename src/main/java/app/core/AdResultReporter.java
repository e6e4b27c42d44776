package app.core;

/**
 * 广告加载结果上报任务
 */
public final class AdResultReporter implements Runnable {
    public final RewardVideoAd adController;
    public final int requestId;
    public final long startTime;
    public final BaseAdController.Callback listener;

    public AdResultReporter(RewardVideoAd adController, int requestId,
                            long startTime, AdLoadCallback listener) {
        this.adController = adController;
        this.requestId = requestId;
        this.startTime = startTime;
        this.listener = listener;
    }

    @Override
    public void run() {
        boolean loaded;
        String errorCode;
        String errorMessage;
        synchronized (adController.lock) {
            // 请求已过期或结果已上报时不再处理
            if (adController.requestId != requestId || adController.resultReported) {
                return;
            }
            loaded = adController.isLoaded();
            adController.resultReported = true;
            errorCode = adController.errorCode;
            errorMessage = adController.errorMessage;
        }
        if (loaded) {
            StatsReporter.getInstance().reportLoadSuccess(System.currentTimeMillis() - startTime,
                    adController.placementId, String.valueOf(adController.getEcpm()));
            if (listener != null) {
                listener.onAdLoaded(adController.placementId);
            }
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            StatsReporter.getInstance().reportLoadFailed(elapsed, adController.placementId, errorCode, errorMessage);
            StatsReporter.getInstance().reportRequestFailed(elapsed, adController.placementId, errorCode, errorMessage);
            if (listener != null) {
                int code = -1;
                try {
                    code = Integer.parseInt(errorCode);
                } catch (NumberFormatException e) {
                    // 非数字错误码按 -1 处理
                }
                listener.onAdError(code, adController.placementId, errorMessage);
            }
        }
    }
}
