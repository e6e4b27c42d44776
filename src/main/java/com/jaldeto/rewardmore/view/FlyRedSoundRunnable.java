/*
 * Plays the fly_red raw sound each time it runs, through a new SoundPlayer built on the
 * application instance. RewardTipView posts the shared INSTANCE 500 ms after it reveals a reward,
 * unless a Robust patch takes over run.
 */
package com.jaldeto.rewardmore.view;

import cn.lorrerel.cycqg.R;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class FlyRedSoundRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Keeps no state between calls, so one shared instance can be posted any number of times.
     */
    public static final FlyRedSoundRunnable INSTANCE = new FlyRedSoundRunnable();

    @Override
    public final void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5879, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        new SoundPlayer(IdiomApp.instance).playSound(R.raw.fly_red);
    }
}
