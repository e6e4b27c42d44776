/*
 * Returns the activity's default CreationExtras when invoked, acting as the extras supplier that
 * ChatActivity gives to ViewModelLazy. Two patch checks run first, one for invoke and one for the
 * typed body, and either can return its own result. ViewModelLazy calls this only when the view
 * model is first resolved.
 */
package com.jaldeto.rewardmore.ui.group;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.XorUtil;
import app.core.NullChecks;
import app.core.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class ExtrasProducer extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The activity whose extras are read; it is given in the constructor and never reassigned.
     */
    public final ComponentActivity activity;

    public ExtrasProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5265, new Class[0], Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        PatchProxyResult extrasResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5264, new Class[0], CreationExtras.class);
        CreationExtras creationExtras;
        if (extrasResult.isSupported) {
            creationExtras = (CreationExtras)extrasResult.result;
        } else {
            creationExtras = this.activity.getDefaultViewModelCreationExtras();
            // Asserts that the activity returned extras, throwing otherwise, before they are used
            // to create the view model.
            NullChecks.checkExpression(creationExtras, XorUtil.xorStrings("", ""));
        }
        return creationExtras;
    }
}
