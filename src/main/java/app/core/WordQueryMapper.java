/*
 * RxJava mapping function that turns a query string into an ObservableSource tied to the given
 * app. A Robust patch may supply the result; otherwise a new Observable is built around a
 * SwitchOnSubscribe that holds the app and the string.
 */
package app.core;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class WordQueryMapper implements Function {
    public final IdiomApp app;

    public WordQueryMapper(IdiomApp app) {
        this.app = app;
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        IdiomApp app = this.app;
        // Robust hot-patch dispatch
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, app, IdiomApp.changeQuickRedirect, false, 2681, new Class[]{String.class}, ObservableSource.class);
        if (result.isSupported) {
            return (ObservableSource) result.result;
        }
        // Observable.create runs the SwitchOnSubscribe logic once for each subscriber, so no work
        // happens here until someone subscribes.
        return Observable.create(new SwitchOnSubscribe(4, app, str));
    }
}
