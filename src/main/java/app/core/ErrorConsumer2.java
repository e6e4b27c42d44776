package app.core;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import java.util.Collections;

/**
 * Consumer that treats its argument as a Throwable and handles it according to kind. For kind 0,
 * unless the patch takes over, it dispatches an ad event and then resets AppConfig2's status to 0
 * and saves it. Any other kind only casts the argument.
 */
public final class ErrorConsumer2 implements Consumer {

    public ErrorConsumer2(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                Throwable th = (Throwable) object;
                if (!PatchProxy.proxy(new Object[]{th}, null, IdiomApp.changeQuickRedirect, true, 2672, new Class[]{Throwable.class}, Void.TYPE).isSupported) {

                    String string = XorUtil.xorStrings("", "");
                    AdEventDispatcher.dispatch(Collections.singletonMap(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", "")), string);

                    // The status is set before save is called, so the saved config holds the reset
                    // value.
                    AppConfig2.getInstance().setStatus(0);
                    AppConfig2.getInstance().save();
                }
                return;
            default:
                Throwable th2 = (Throwable) object;
                ChangeQuickRedirect changeQuickRedirect = RemoteViewsNotificationHelper.changeQuickRedirect;
                return;
        }
    }

    public final int kind;

}
