/*
 * Returns the activity's ViewModelStore when invoked, acting as the store supplier that
 * ChatActivity gives to ViewModelLazy, so the view model lives in that activity's store. Two patch
 * checks run first, one for invoke and one for the typed body, and either can return its own
 * store. ViewModelLazy calls this only when the view model is first resolved.
 */
package com.jaldeto.rewardmore.ui.group;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.XorUtil;
import app.core.NullChecks;
import app.core.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class StoreProducer extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The activity whose store holds the view model; it is given in the constructor and never
     * reassigned.
     */
    public final ComponentActivity activity;

    public StoreProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5263, new Class[0], Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        PatchProxyResult storeResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5262, new Class[0], ViewModelStore.class);
        ViewModelStore viewModelStore;
        if (storeResult.isSupported) {
            viewModelStore = (ViewModelStore)storeResult.result;
        } else {
            viewModelStore = this.activity.getViewModelStore();
            // Asserts that the activity returned a store, throwing otherwise, before the store is
            // used.
            NullChecks.checkExpression(viewModelStore, XorUtil.xorStrings("", ""));
        }
        return viewModelStore;
    }
}
