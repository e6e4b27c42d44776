/*
 * Lazily computes the list of proxies that OkHttp route selection should try for one URL.
 */
package app.core;

import java.net.Proxy;
import java.net.URI;
import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.HttpUrl;

public final class ProxyListProvider extends LambdaBase<List<? extends Proxy>>
        implements Function0<List<? extends Proxy>> {

    public final HttpUrl url;
    public final RouteSelector owner;
    public final Proxy proxy;

    public ProxyListProvider(RouteSelector routeSelector, Proxy proxy, HttpUrl httpUrl) {
        super(0);
        this.owner = routeSelector;
        this.proxy = proxy;
        this.url = httpUrl;
    }

    @Override
    public final List<Proxy> invoke() {
        // An explicit proxy wins: the list holds only that proxy, and the selector is never asked.
        if (proxy != null) {
            return kotlin.collections.CollectionsKt.listOf(this.proxy);
        } else {
            URI httpUrl = this.url.uri();
            // A URI with no host gets a direct connection without the selector being consulted.
            if (httpUrl.getHost() == null) {
                return okhttp3.internal.Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            }
            List<Proxy> result = this.owner.address.proxySelector().select(httpUrl);
            // A null or empty answer from the selector falls back to a single NO_PROXY entry, so
            // the result is never empty. A non-empty answer is copied into an immutable list.
            return result != null && !result.isEmpty() ? okhttp3.internal.Util.toImmutableList(result) : okhttp3.internal.Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        }
    }
}
