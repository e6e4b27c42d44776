/*
 * Holds one optional Animator in a public mutable field that stays null until something assigns
 * it.
 */
package app.core;

import android.animation.Animator;

import androidx.annotation.Nullable;

public final class AnimatorHolder {
    @Nullable
    public Animator animator;
}
