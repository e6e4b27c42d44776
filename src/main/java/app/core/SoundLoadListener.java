/*
 * When a SoundPool finishes loading, plays the stored sound and schedules a PoolReleaseTask for
 * the player after the stored delay plus 50 milliseconds.
 */
package app.core;

import android.media.SoundPool;
import android.os.Handler;

import com.jaldeto.rewardmore.utils.PoolReleaseTask;
import com.jaldeto.rewardmore.utils.SoundPlayer;
import com.meituan.robust.PatchProxy;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPlayer player;
    public final int soundId;
    public final int delayMillis;

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        int id = this.soundId;
        int delay = this.delayMillis;
        SoundPlayer soundPlayer = this.player;
        // When PatchProxy reports a patch as supported, the patch replaces the whole body, so
        // nothing plays and no release is scheduled.
        if (PatchProxy.proxy(new Object[]{new Integer(id), new Integer(delay), soundPool, new Integer(sampleId), new Integer(status)}, soundPlayer, SoundPlayer.changeQuickRedirect, false, 5707, new Class[]{Integer.TYPE, Integer.TYPE, SoundPool.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Plays the stored soundId rather than the reported sampleId, at full volume on both
        // channels, priority 1, no loop and normal rate.
        soundPool.play(id, 1.0f, 1.0f, 1, 0, 1.0f);
        // For example, a 1000 ms delay schedules the release 1050 ms later on the calling thread's
        // Looper.
        new Handler().postDelayed(new PoolReleaseTask(soundPlayer), delay + 50L);
    }

    public SoundLoadListener(SoundPlayer player, int soundId, int delayMillis) {
        this.player = player;
        this.soundId = soundId;
        this.delayMillis = delayMillis;
    }
}
