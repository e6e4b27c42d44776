package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndIconAnimListener extends AnimatorListenerAdapter {
    public final com.google.android.material.textfield.OooO00o owner;

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.肌緭.setEndIconVisible(true);
    }

    public EndIconAnimListener(com.google.android.material.textfield.OooO00o delegate) {
        this.owner = delegate;
    }
}
