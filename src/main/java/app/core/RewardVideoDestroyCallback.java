/*
 * Wraps a reward video so that the callback's call() destroys it; the reference is fixed at
 * construction.
 */
package app.core;

import com.solraren.sdk.basic.itf.BYBaseCallBack;
import com.mercury.sdk.core.rewardvideo.OooO00o;

public  final  class RewardVideoDestroyCallback implements BYBaseCallBack {
    public final OooO00o rewardVideo;

    public RewardVideoDestroyCallback(OooO00o rewardVideo) {
        this.rewardVideo = rewardVideo;
    }

    @Override
    public void call() {
        rewardVideo.destroy();
    }
}
