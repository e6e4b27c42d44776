/*
 * Picks candidate network routes for one OkHttp call to an address. The constructor resolves the
 * proxy list once through ProxyListProvider, between proxySelectStart and proxySelectEnd events,
 * and starts at proxy index 0 with no socket addresses. hasNextRoute reports whether untried
 * proxies or postponed routes remain. RouteIterator walks a fixed route list by index.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Address;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Route;

public final class RouteSelector {
   public final Address address;

   /**
    * Routes set aside for later; while any remain, hasNextRoute stays true even after every proxy
    * index is used up.
    */
   public final ArrayList postponedRoutes;

   public final Call call;

   public final EventListener eventListener;

   public List<? extends InetSocketAddress> inetSocketAddresses;

   /**
    * Position in proxies of the next proxy; hasNextRoute treats any value at or past
    * proxies.size() as exhausted.
    */
   public int nextProxyIndex;

   public List<? extends Proxy> proxies;

   public final okhttp3.internal.connection.RouteDatabase routeDatabase;

   public RouteSelector(Address address,
                        okhttp3.internal.connection.RouteDatabase routeDatabase,
                        Call call,
                        EventListener eventListener) {
      super();
      // All four arguments are required; a null throws before any field is assigned.
      Intrinsics.checkNotNullParameter(address, "address");
      Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(eventListener, "eventListener");
      this.address = address;
      this.routeDatabase = routeDatabase;
      this.call = call;
      this.eventListener = eventListener;
      EmptyList emptyList = EmptyList.INSTANCE;
      // Both lists start as the shared empty list, so neither field is ever null.
      this.proxies = (List) emptyList;
      this.inetSocketAddresses = (List) emptyList;
      this.postponedRoutes = new ArrayList();
      HttpUrl url = address.url();
      Proxy proxy = address.proxy();
      ProxyListProvider proxyListProvider = new ProxyListProvider(this, proxy, url);
      // Listeners see start, then resolution, then proxySelectEnd carrying the final proxy list.
      eventListener.proxySelectStart(call, url);
      List proxies = (List) proxyListProvider.invoke();
      this.proxies = proxies;
      this.nextProxyIndex = 0;
      eventListener.proxySelectEnd(call, url, proxies);
   }

   public final boolean hasNextRoute() {
      boolean result;
      // Example: with 2 proxies and nextProxyIndex 2, one postponed route gives true, and no
      // postponed routes give false.
      if (this.nextProxyIndex >= this.proxies.size() && this.postponedRoutes.isEmpty()) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static final class RouteIterator {
      public int nextIndex;

      public final List<Route> routes;

      public RouteIterator(ArrayList routes) {
         super();
         this.routes = routes;
      }

      public final boolean hasNext() {
         boolean result;
         // nextIndex starts at 0, so an empty route list reports no next route at once.
         if (this.nextIndex < this.routes.size()) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }
   }
}
