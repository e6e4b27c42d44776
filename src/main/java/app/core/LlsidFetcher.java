/*
 * Reads the "llsid" entry from the held ad's media extra info as a string. It returns null when no
 * ad is held, the entry is absent, or any throwable occurs while reading.
 */
package app.core;

import com.kwad.sdk.api.BaseKSAd;

import java.util.concurrent.Callable;

public final class LlsidFetcher implements Callable {
    public final AdHolder owner;

    @Override // java.util.concurrent.Callable
    public Object call() {
        AdHolder owner = this.owner;
        Object result = null;
        try {
            BaseKSAd baseKSAd = owner.ad;
            if (baseKSAd != null) {
                // If getMediaExtraInfo returns null, the get call throws, and the catch below
                // turns that into a null result.
                Object obj = baseKSAd.getMediaExtraInfo().get("llsid");
                if (obj != null) {
                    String string = obj.toString();
                    result = string != null ? string : null;
                }
            }
        } catch (Throwable unused) {
        }
        return result;
    }

    public LlsidFetcher(AdHolder owner) {
        this.owner = owner;
    }
}
