package com.jaldeto.rewardmore.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;

import app.core.SoundLoadListener;
import app.core.XorUtil;

/**
 * Create classes for playing audio on the app business side
 */
public class SoundPlayer  {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final Context context;

    public SoundPool soundPool;

    static {
        XorUtil.xorStrings("", "");
    }

    public SoundPlayer(Context context) {
        // Using getApplicationContext to avoid memory leaks,
        // The context passed in is an Activity, and soundPool saves a reference to the context, which causes a memory leak
        this.context = context.getApplicationContext();
        initSoundPool();
    }


    /**
     * play sound
     *
     * @param resId
     */
    public final void playSound(int resId) {
        if (!PreferManager.isOpenSound()){
            return;
        }
        // 重新初始化避免被释放
        initSoundPool();
        MediaPlayer mp = MediaPlayer.create(context, resId);
        int duration = mp.getDuration();
        mp.release();
        int soundId = soundPool.load(context, resId, 1);
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(this, soundId, duration));
    }

    public final void initSoundPool() {
        soundPool = new SoundPool.Builder()
                .setMaxStreams(3)
                .build();
    }

    void releaseSoundPool() {
        if (soundPool != null) {
            soundPool.autoPause();
            soundPool.release();
            soundPool = null;
        }
    }
}
