/*
 * A shared three-argument Kotlin function object that turns an inflater, a parent and an attach
 * flag into a RewardDialogBinding through RewardDialogBinding.inflate.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RewardDialogBindingInflater extends Lambda<RewardDialogBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, RewardDialogBinding> {
    public static final RewardDialogBindingInflater INSTANCE = new RewardDialogBindingInflater();

    public RewardDialogBindingInflater() {
        // 3 is the function's arity.
        super(3);
    }

    @Override
    public final RewardDialogBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean viewRoot) {
        // Unboxing a null Boolean throws NullPointerException here, before the inflater is
        // checked.
        boolean attachToParent = viewRoot;
        Intrinsics.checkNotNullParameter(inflater, XorUtil.xorStrings("", ""));
        return RewardDialogBinding.inflate(inflater, parent, attachToParent);
    }
}
