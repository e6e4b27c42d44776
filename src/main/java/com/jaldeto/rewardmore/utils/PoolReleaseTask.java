/*
 * Wraps SoundPlayer.releaseSoundPool in a Runnable so the release can be posted or scheduled like
 * any other task.
 */
package com.jaldeto.rewardmore.utils;

public final class PoolReleaseTask implements Runnable {

    public final SoundPlayer soundPlayer;

    public PoolReleaseTask(SoundPlayer soundPlayer) {
        this.soundPlayer = soundPlayer;
    }

    @Override
    public final void run() {
        soundPlayer.releaseSoundPool();
    }
}
