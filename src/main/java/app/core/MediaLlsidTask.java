package app.core;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

/**
 * Reads the "llsid" entry from the media extra info of the slot's ad.
 */
public final class MediaLlsidTask implements Callable {
    public final BannerAdHolder.Slot source;

    @Override
    public Object call() {
        String str;
        BannerAdHolder.Slot managedSlot = source;
        // Any failure while reading yields null instead of propagating, as does a slot with no ad
        // or no llsid entry.
        try {
            BaseKSAd baseKSAd = managedSlot.ad;
            if (baseKSAd != null) {
                Object obj = baseKSAd.getMediaExtraInfo().get("llsid");
                str = obj != null ? obj.toString() : null;
            } else {
                str = null;
            }
            return str;
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * @param detached the slot whose ad is read
     */
    public MediaLlsidTask(BannerAdHolder.Slot detached) {
        this.source = detached;
    }
}
