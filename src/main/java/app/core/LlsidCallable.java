/*
 * Callable that returns the "llsid" entry of a banner ad's media extra info as a string, or null
 * when there is no ad or no such entry.
 */
package app.core;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

public final class LlsidCallable implements Callable {

    public final BannerAdHolder.BannerAdOwner owner;

    public LlsidCallable(BannerAdHolder.BannerAdOwner bannerAdOwner) {
        this.owner = bannerAdOwner;
    }

    @Override
    public Object call() {
        BannerAdHolder.BannerAdOwner adOwner = this.owner;
        // Catching Throwable also covers a failing or null extra-info lookup, so callers get
        // either a string or null.
        try {
            BaseKSAd ad = adOwner.ksAd;
            if (ad != null) {
                Object llsid = ad.getMediaExtraInfo().get("llsid");
                if (llsid != null) {
                    return llsid.toString();
                }
            }
        } catch (Throwable e) {
            // no extra info available; fall through to null
        }
        return null;
    }
}
