/*
 * Forwards banner ad load results to the holder's reporter: a null ad is reported as an error, a
 * loaded ad is wrapped with the holder's probe and type and registered for capture, and SDK errors
 * pass through unchanged.
 */
package app.core;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.KsLoadManager;

public final class BannerAdAdapter implements KsLoadManager.BannerAdListener {
    public final BannerAdHolder owner;

    public BannerAdAdapter(final BannerAdHolder holder) {
        owner = holder;
    }

    @Override
    public final void onBannerAdLoad(@Nullable final KsBannerAd ad) {
        // A successful load callback can still carry no ad, so it is reported with code 80001.
        if (ad == null) {
            owner.reporter.report(80001, "load成功，返回为空");
        } else {
            // LoadedBannerAd is an inner class, so it needs the owner instance to be created.
            owner.reporter.registerCaptureCallback(
                    owner.new LoadedBannerAd(ad, owner.probe, owner.type),
                    owner.type
            );
        }
    }

    @Override
    public final void onError(final int code, final String msg) {
        owner.reporter.report(code, msg);
    }
}
