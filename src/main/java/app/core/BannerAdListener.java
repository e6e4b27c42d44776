/*
 * Bridges banner ad interaction callbacks to the owner's listener. A click, show or close each
 * builds a fresh SparseArray, lets AdEventArgs.fill put that event's own code and fixed arguments
 * into it, and hands it to listener.apply. Show errors are only logged and never reach the
 * listener.
 */
package app.core;

import android.util.SparseArray;

import com.kwad.sdk.api.KsBannerAd;

public final class BannerAdListener implements KsBannerAd.BannerAdInteractionListener {

    public final BannerAdHolder.BannerAdOwner callback;

    public BannerAdListener(BannerAdHolder.BannerAdOwner callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdClicked() {
        AdCallbackHolder holder = this.callback;
        // With no listener attached the event is dropped, and nothing is kept for a listener set
        // later.
        if (holder.listener != null) {
            SparseArray<Object> extras = new SparseArray<>();
            AdEventArgs.fill(1009, extras, -99999987, -99999985, Void.class);
            holder.listener.apply(extras);
        }
    }

    @Override
    public final void onAdClose() {
        AdCallbackHolder holder = this.callback;
        if (holder.listener != null) {
            SparseArray<Object> extras = new SparseArray<>();
            AdEventArgs.fill(1014, extras, -99999987, -99999985, Void.class);
            holder.listener.apply(extras);
        }
    }

    @Override
    public final void onAdShow() {
        AdCallbackHolder holder = this.callback;
        if (holder.listener != null) {
            SparseArray<Object> extras = new SparseArray<>();
            AdEventArgs.fill(1008, extras, -99999987, -99999985, Void.class);
            holder.listener.apply(extras);
        }
    }

    @Override
    public final void onAdShowError(int code, String msg) {
        BuglyCore.log("ksBanner", "onAdShowError code: " + code + " msg: " + msg);
    }
}
