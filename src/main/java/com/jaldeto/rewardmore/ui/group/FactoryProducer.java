/*
 * Returns the activity's default ViewModelProvider.Factory when invoked, acting as the factory
 * supplier that ChatActivity gives to ViewModelLazy. Two patch checks run first, one for invoke
 * and one for the typed body, and either can return its own factory. ViewModelLazy calls this only
 * when the view model is first resolved.
 */
package com.jaldeto.rewardmore.ui.group;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.XorUtil;
import app.core.NullChecks;
import app.core.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class FactoryProducer extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The activity whose default factory is returned; it is given in the constructor and never
     * reassigned.
     */
    public final ComponentActivity activity;

    public FactoryProducer(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5261, new Class[0], Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        PatchProxyResult factoryResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5260, new Class[0], ViewModelProvider.Factory.class);
        ViewModelProvider.Factory factory;
        if (factoryResult.isSupported) {
            factory = (ViewModelProvider.Factory)factoryResult.result;
        } else {
            factory = this.activity.getDefaultViewModelProviderFactory();
            // Asserts that a factory was returned, throwing otherwise, so ViewModelLazy never
            // receives a null factory.
            NullChecks.checkExpression(factory, XorUtil.xorStrings("", ""));
        }
        return factory;
    }
}
