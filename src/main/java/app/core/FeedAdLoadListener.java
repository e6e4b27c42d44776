/*
 * Receives feed ad load results for a BannerAdHolder and reports them through the holder's
 * callback. Load errors and empty results become onFailed calls. The first non-null ad is wrapped
 * in a FeedAdWrapper bound to the holder's context and slot, then either posted to the main thread
 * when the holder is async or shown at once.
 */
package app.core;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.Iterator;
import java.util.List;

public final class FeedAdLoadListener implements KsLoadManager.FeedAdListener {
    public final BannerAdHolder owner;

    @Override // com.kwad.sdk.api.KsLoadManager.FeedAdListener
    public final void onError(int code, String msg) {
        this.owner.callback.onFailed(code, msg);
    }

    @Override // com.kwad.sdk.api.KsLoadManager.FeedAdListener
    public final void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
        // 80001 is the failure code for a load that succeeds but delivers a null or empty list.
        if (list == null || list.isEmpty()) {
            this.owner.callback.onFailed(80001, "load成功，list为空");
            return;
        }
        Iterator<KsFeedAd> it = list.iterator();
        while (it.hasNext()) {
            KsFeedAd next = it.next();
            if (next == null) {
                continue;
            }
            BannerAdHolder.FeedAdWrapper wrapper = this.owner.new FeedAdWrapper(next, this.owner.context, this.owner.slotId);
            BannerAdHolder bannerAdHolder = this.owner;
            // In async mode, the wrapper is shown later, from a FeedAdRunnable run on the main
            // thread, rather than on the listener's thread.
            if (bannerAdHolder.async) {
                AsyncUtils.postToMain(new FeedAdRunnable(wrapper));
            } else {
                wrapper.show();
            }
            // Only the first non-null ad is used. If every element is null, the loop ends without
            // reporting either success or failure.
            return;
        }
    }

    public FeedAdLoadListener(BannerAdHolder bannerAdHolder) {
        this.owner = bannerAdHolder;
    }
}
