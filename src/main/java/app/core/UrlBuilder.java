/*
 * Builds a request URL by resolving the given path against a server address and appending a query
 * string of app, cookie, device-identifier and token parameters. Each step reads from shared
 * singletons such as AdScheduler and CookieHelper. Hot-patch proxy checks can replace the whole
 * method or single lookups.
 */
package app.core;

import android.app.Application;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;

public abstract class UrlBuilder {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static String buildUrl(String url) {
       // If patch 6131 is supported, its result replaces everything below.
       PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 6131,
               new Class[]{String.class}, String.class);
       if (result.isSupported) {
           return (String) result.result;
       } else {
           try {
               Application application = (Application) AdScheduler.getInstance().context;
               HashMap params = AppConvertParams.buildParams(application);
               PatchProxyResult extraResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6132,
                       new Class[0], HashMap.class);
               // Extra parameters come from patch 6132 when it is present; otherwise nothing is
               // added.
               params.putAll(extraResult.isSupported ? (HashMap) extraResult.result : new HashMap<>());

               params.put("sp_cookie", CookieHelper.getInstance().getSpCookie(url));
               params.put("share_cookie", CookieHelper.getInstance().getShareCookie());
               AdScheduler configManager = AdScheduler.getInstance();
               PatchProxyResult idResult = PatchProxy.proxy(new Object[0], configManager, changeQuickRedirect,
                       false, 6120, new Class[0], String.class);
               String oaid;
               if (idResult.isSupported) {
                   oaid = (String) idResult.result;
               } else {
                   oaid = configManager.idSupplier.invoke();
               }

               try {
                   // Empty or null IDs are sent as empty values, and other IDs are encrypted. If
                   // encryption throws, the raw ID is sent after a fixed prefix. auty below
                   // follows the same rule.
                   if (TextUtils.isEmpty(oaid)) {
                       params.put("oema", "");
                   } else {
                       params.put("oema", AesEncryptor.encrypt(oaid));
                   }
               } catch (Exception e) {
                   params.put("oema", "0000oooo-" + oaid);
               }

               String androidId = DeviceIdHelper.getAndroidId(application);

               try {
                   if (TextUtils.isEmpty(androidId)) {
                       params.put("auty", "");
                   } else {
                       params.put("auty", AesEncryptor.encrypt(androidId));
                   }
               } catch (Exception e) {
                   params.put("auty", "0000oooo-" + androidId);
               }

               params.put("token", ChannelProvider.getToken(application));
               // A resolved base B and params {a=1} give B?a=1, with the order of pairs set by
               // toQueryString.
               return ServerAddress.resolve(url) + "?" + AppConvertParams.toQueryString(params);
           } catch (Exception e) {
               return "";
           }
       }
   }
}
