package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 在动画结束时隐藏结束区域操作图标。
 */
public final class EndIconHideListener extends AnimatorListenerAdapter {
@Override
                    public final void onAnimationEnd(
                            Animator animator) {
                        layout.肌緭.setEndIconVisible(false);
                    }

    public final com.google.android.material.textfield.OooO00o layout;


    public EndIconHideListener(
            com.google.android.material.textfield.OooO00o delegate) {
        super();
        this.layout = delegate;
    }


}
