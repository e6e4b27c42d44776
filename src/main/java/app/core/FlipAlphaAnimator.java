/*
 * An entry animation for a list child that flips the view on its X axis while fading it in.
 */
package app.core;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 同时做 X 轴翻转 + alpha 渐变的入场动画。
 */
public final class FlipAlphaAnimator extends AnimationBase {


    /**
     * 为子项添加翻转和透明度变化动画，并并行执行。
     */
    @Override
    public final void animate(View view) {
        // Rotation goes 90 to -15 to 15 to 0, so the view swings past flat and settles. Alpha
        // climbs from 0.25 to 1 in even steps, and both run together in the shared animatorSet.
        Animator[] objectAnimatorArr = {ObjectAnimator.ofFloat(view, "rotationX", 90.0f, -15.0f, 15.0f, 0.0f), ObjectAnimator.ofFloat(view, "alpha", 0.25f, 0.5f, 0.75f, 1.0f)};
        animatorSet.playTogether(objectAnimatorArr);
    }


}
