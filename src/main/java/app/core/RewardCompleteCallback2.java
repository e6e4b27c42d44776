/*
 * Sets the 利晉颚莙孕庮磬 flag on the owning reward video object to true when invoked; calling it again
 * leaves the flag true.
 */
package app.core;

import com.solraren.sdk.basic.itf.BYBaseCallBack;

public final class RewardCompleteCallback2 implements BYBaseCallBack {

    public final com.mercury.sdk.core.rewardvideo.OooO00o owner;

    @Override // com.solraren.sdk.basic.itf.BYBaseCallBack
    public void call() {
        this.owner.利晉颚莙孕庮磬 = true;
    }

    public RewardCompleteCallback2(com.mercury.sdk.core.rewardvideo.OooO00o rewardVideo) {
        this.owner = rewardVideo;
    }
}
