/*
 * Reports the outcome of one ad load request at most once, then notifies an optional listener.
 * Under the controller's lock it drops the task if the controller's request id has moved on or a
 * result was already reported. Otherwise it marks the result as reported and copies the validity
 * and error fields. Stats reporting and listener calls then run outside the lock. Success reports
 * load time and eCPM, then calls onSuccess; failure reports fill and cache events, then calls
 * onEvent.
 */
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
                            long startTime, BaseAdController.Callback listener) {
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
        // Copying the fields inside the lock gives a consistent snapshot, so listener code never
        // runs while the lock is held.
        synchronized (adController.lock) {
            // 请求已过期或结果已上报时不再处理
            if (adController.requestId != requestId || adController.loaded) {
                return;
            }
            loaded = adController.isAdValid();
            // Setting the flag in the same critical section as the check means a second run for
            // this request returns early.
            adController.loaded = true;
            errorCode = adController.errorCode;
            errorMessage = adController.errorMessage;
        }
        if (loaded) {
            AdStatsReporter.getInstance().reportWithTime(System.currentTimeMillis() - startTime,
                    adController.placementId, String.valueOf(adController.getEcpm()));
            if (listener != null) {
                listener.onSuccess(adController.placementId);
            }
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            AdStatsReporter.getInstance().reportFillResult(elapsed, adController.placementId, errorCode, errorMessage);
            AdStatsReporter.getInstance().reportCacheEvent(elapsed, adController.placementId, errorCode, errorMessage);
            if (listener != null) {
                // For example, "4001" becomes 4001, while null or a non-numeric code such as
                // "timeout" stays -1.
                int code = -1;
                try {
                    code = Integer.parseInt(errorCode);
                } catch (NumberFormatException e) {
                    // 非数字错误码按 -1 处理
                }
                listener.onEvent(code, adController.placementId, errorMessage);
            }
        }
    }
}
