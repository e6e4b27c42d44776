/*
 * Returns the video URL of the source's KsNativeAd, or an empty string when isKuaiShouAd is false
 * or the source holds no native ad.
 */
package app.core;

import com.kwad.sdk.api.KsNativeAd;

import java.util.concurrent.Callable;

public final class VideoUrlCallable implements Callable {
    public VideoUrlCallable(KsAdSource source) {
        this.adSource = source;
    }

    public final KsAdSource adSource;

    @Override
    public Object call() {
        final KsAdSource masterAdSource = adSource;
        String videoUrl = "";
        boolean isKuaiShouAd = masterAdSource.isKuaiShouAd();
        if (isKuaiShouAd) {
            KsNativeAd nativeAd = masterAdSource.nativeAd;
            if (nativeAd != null) {
                videoUrl = nativeAd.getVideoUrl();
            }
        }
        return videoUrl;
    }
}
