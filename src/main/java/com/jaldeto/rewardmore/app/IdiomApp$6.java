/*
 * Broadcast receiver that, for any intent it gets, registers the wxAppId of IdiomApp.instance with
 * the wxApi of the IdiomApp given to its constructor.
 */
package com.jaldeto.rewardmore.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class IdiomApp$6 extends BroadcastReceiver {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final IdiomApp app;

    public IdiomApp$6(IdiomApp idiomApp) {
        this.app = idiomApp;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 2701, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The id comes from the static IdiomApp.instance and the API from the stored app, so both
        // must be set before a broadcast arrives; the intent's contents are never read.
        this.app.wxApi.registerApp(IdiomApp.instance.wxAppId);
    }
}
