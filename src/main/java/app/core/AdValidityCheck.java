/*
 * Callable that returns 2 when the holder's ad exists and reports itself valid, and 4 otherwise,
 * including when no ad is set.
 */
package app.core;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

/**
 * 广告对象有效性检测任务
 */
public final class AdValidityCheck implements Callable {
    public final BannerLoader.Holder holder;

    @Override
    public Object call() {
        LADI ladi;
        return (ladi = holder.ad) != null && ladi.isValid() ? 2 : 4;
    }

    public AdValidityCheck(BannerLoader.Holder holder) {
        this.holder = holder;
    }

}
