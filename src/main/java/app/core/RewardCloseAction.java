package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 用户离开页面时若奖励还未发放，立即发放
 */
public final class RewardCloseAction implements ExitListener {
    public final AtomicBoolean delivered;
    public final long amount;
    public final BaseRecord.Detail detail;
    public final AdListener callback;

    public RewardCloseAction(AtomicBoolean delivered, long amount, BaseRecord.Detail detail, AdListener callback) {
        this.delivered = delivered;
        this.amount = amount;
        this.detail = detail;
        this.callback = callback;
    }

    @Override
    public void onExit() {
        SplashReportTask.deliverReward(delivered, amount, detail, callback, "exit");
    }
}
