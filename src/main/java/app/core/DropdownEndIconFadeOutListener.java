/*
 * Animator listener that, once the animation it is attached to ends, copies a boolean field of the
 * held text-field object into the checked state of one of its members, then starts another
 * animator held by that same object.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DropdownEndIconFadeOutListener extends AnimatorListenerAdapter {
    public final com.google.android.material.textfield.OooO0O0 owner;

    public DropdownEndIconFadeOutListener( com.google.android.material.textfield.OooO0O0 target) {
        this.owner = target;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
         com.google.android.material.textfield.OooO0O0 target =  this.owner;
        target.葋申湋骶映鍮秄憁鎓羭.setChecked(target.櫓昛刓叡賜);
        target.陟瓠魒踱褢植螉嚜.start();
    }
}
