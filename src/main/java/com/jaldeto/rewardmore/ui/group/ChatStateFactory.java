/*
 * Produces a new MessageAdapter each time invoke is called; ChatActivity hands the shared INSTANCE
 * to LazyKt.lazy, so each activity builds one adapter on first use.
 */
package com.jaldeto.rewardmore.ui.group;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.LambdaBase;
import app.core.MessageAdapter;

import kotlin.jvm.functions.Function0;

public final class ChatStateFactory extends LambdaBase implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ChatStateFactory INSTANCE = new ChatStateFactory();

    public ChatStateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5242, new Class[0], Object.class);
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result;
        }
        // A second patch check covers the typed body; when unpatched, a fresh MessageAdapter is
        // returned.
        PatchProxyResult adapterResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5241, new Class[0], MessageAdapter.class);
        return adapterResult.isSupported ? (MessageAdapter)adapterResult.result : new MessageAdapter();
    }
}
