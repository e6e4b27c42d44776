/*
 * Rewrites the URL of each outgoing OkHttp request to carry device, locale, network and identifier
 * query parameters, then passes the rebuilt request down the chain. A URL containing a fixed
 * marker gets four parameters, including the model. A request made before the privacy agreement
 * goes on with no added parameters, and any other request gets the full set. Several values are
 * looked up once and cached, in this object or in static fields of helper classes, so later
 * requests skip the slow lookups. Each lookup first asks PatchProxy and, when it reports
 * isSupported, uses its result in place of the local code.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class DeviceParamsInterceptor implements Interceptor {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Cached operator code. It is read again on any request where it is still null or empty, so a
     * failed lookup is retried.
     */
    public String carrierName;
    /**
     * Both values are resolved once, when the interceptor is constructed.
     */
    public final int appId = AppDeviceInfo.getAppId(IdiomApp.instance);
    public final int deviceType = AppDeviceInfo.getDeviceType();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        PatchProxyResult interceptResult = PatchProxy.proxy(new Object[]{chain}, this, changeQuickRedirect, false, 4480, new Class[]{Interceptor.Chain.class}, Response.class);
        if (interceptResult.isSupported) {
            return (Response) interceptResult.result;
        }
        Request request = chain.request();
        Context applicationContext = IdiomApp.instance.getApplicationContext();
        HttpUrl.Builder newBuilder = request.url().newBuilder();
        // Display metrics are read on every path, but only the full set uses densityDpi.
        DisplayMetrics displayMetrics = applicationContext.getResources().getDisplayMetrics();
        // This check runs before the privacy check, so such URLs get their parameters even before
        // the user has agreed.
        if (request.url().toString().contains(XorUtil.xorStrings("", ""))) {
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), Build.MODEL);
            return chain.proceed(request.newBuilder().url(newBuilder.build()).build());
        } else if (!AppPrefs.getInstance().isPrivacyAgreed()) {
            // Rebuilt but unchanged: the URL carries none of the added parameters.
            return chain.proceed(request.newBuilder().build());
        } else {
            // The operator lookup runs only while the cache is empty, and its result, even null,
            // is stored in carrierName.
            if (TextUtils.isEmpty(this.carrierName)) {
                IdiomApp app = IdiomApp.instance;
                PatchProxyResult operatorResult = PatchProxy.proxy(new Object[]{app}, (Object) null, AppInfo.changeQuickRedirect, true, 5482, new Class[]{Context.class}, String.class);
                String networkOperator;
                if (operatorResult.isSupported) {
                    networkOperator = (String) operatorResult.result;
                } else {
                    try {
                        // A missing service or any exception leaves the operator null.
                        TelephonyManager telephonyManager = (TelephonyManager) app.getSystemService(XorUtil.xorStrings("", ""));
                        if (telephonyManager != null) {
                            networkOperator = telephonyManager.getNetworkOperator();
                        } else {
                            networkOperator = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        networkOperator = null;
                    }
                }
                this.carrierName = networkOperator;
            }
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), String.valueOf(Build.VERSION.SDK_INT));
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), String.valueOf(10016));
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), String.valueOf(this.appId));
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), String.valueOf(this.deviceType));
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), Build.MODEL);
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), Build.MANUFACTURER);
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), String.valueOf(displayMetrics.densityDpi));
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), "");
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
            String languageKey = XorUtil.xorStrings("", "");
            // When PatchProxy supplies the language, the empty check below is skipped and its
            // result is used as is.
            PatchProxyResult languageResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4482, new Class[0], String.class);
            String language;
            if (languageResult.isSupported) {
                language = (String) languageResult.result;
            } else {
                language = Locale.getDefault().getLanguage();
                // Falls back to a fixed value when the default locale has no language, so this
                // parameter is never empty; country below works the same way.
                if (TextUtils.isEmpty(language)) {
                    language = XorUtil.xorStrings("", "");
                }
            }
            newBuilder.addQueryParameter(languageKey, language);
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
            // An empty or missing operator code is replaced by a fixed default value.
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), !TextUtils.isEmpty(this.carrierName) ? this.carrierName : XorUtil.xorStrings("", ""));
            String countryKey = XorUtil.xorStrings("", "");
            PatchProxyResult countryResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4481, new Class[0], String.class);
            String country;
            if (countryResult.isSupported) {
                country = (String) countryResult.result;
            } else {
                country = Locale.getDefault().getCountry();
                if (TextUtils.isEmpty(country)) {
                    country = XorUtil.xorStrings("", "");
                }
            }
            newBuilder.addQueryParameter(countryKey, country);
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), AppInfo.getNetworkType(applicationContext));
            // Milliseconds since the epoch, so each request carries a fresh value.
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), "" + System.currentTimeMillis());
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), "");
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), Build.BRAND);
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), OaidProvider.getOaid(applicationContext));

            // Hex digest of the id above
            String digestKey = XorUtil.xorStrings("", "");
            // The id is fetched a second time here, and the digest is computed from this second
            // value.
            String oaid = OaidProvider.getOaid(applicationContext);
            PatchProxyResult digestResult = PatchProxy.proxy(new Object[]{oaid}, (Object) null, OaidProvider.changeQuickRedirect, true, 2329, new Class[]{String.class}, String.class);
            String oaidDigest;
            if (digestResult.isSupported) {
                oaidDigest = (String) digestResult.result;
            } else {
                try {
                    MessageDigest instance = MessageDigest.getInstance("");
                    instance.update(oaid.getBytes());
                    byte[] digest = instance.digest();
                    StringBuilder hex = new StringBuilder();
                    for (byte b : digest) {
                        // OR-ing with 0xffffff00 forces eight hex digits, so substring(6) keeps
                        // the low two with a leading zero. Byte 0x0a gives ffffff0a, then 0a; byte
                        // -1 gives ffffffff, then ff.
                        hex.append(Integer.toHexString(b & 0xff | 0xffffff00).substring(6));
                    }
                    oaidDigest = hex.toString();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    // If the algorithm is not available, the digest parameter is sent as an empty
                    // string.
                    oaidDigest = "";
                }
            }
            newBuilder.addQueryParameter(digestKey, oaidDigest);

            // MAC address, cached after the first lookup
            String macKey = XorUtil.xorStrings("", "");
            // A PatchProxy result replaces the whole cached lookup and leaves
            // NetworkAddressUtils.macAddress untouched.
            PatchProxyResult macResult = PatchProxy.proxy(new Object[]{applicationContext}, (Object) null, OaidProvider.changeQuickRedirect, true, 2330, new Class[]{Context.class}, String.class);
            String macAddress;
            if (macResult.isSupported) {
                macAddress = (String) macResult.result;
            } else {
                // The static field caches the result for the whole process. Once it holds any
                // string, even an empty one, no lookup runs again. Sources are tried in order:
                // getMacAddress, then getMacAddressFromInterfaces, then the output of a shell
                // ifconfig command.
                if (NetworkAddressUtils.macAddress == null) {
                    if (!TextUtils.isEmpty(NetworkAddressUtils.getMacAddress())) {
                        NetworkAddressUtils.macAddress = NetworkAddressUtils.getMacAddress();
                    } else if (TextUtils.isEmpty(NetworkAddressUtils.getMacAddressFromInterfaces())) {
                        StringBuilder output = new StringBuilder();
                        try {
                            BufferedReader reader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("busybox ifconfig").getInputStream()));
                            while (true) {
                                String line = reader.readLine();
                                // Reading stops at the end of the output or at the first line
                                // containing HWaddr, and that line is not appended.
                                if (line == null || line.contains("HWaddr")) {
                                    break;
                                }
                                output.append(line);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // If the command failed or printed nothing, the empty text is what gets
                        // cached.
                        String ifconfig = output.toString();
                        NetworkAddressUtils.macAddress = !ifconfig.isEmpty() && ifconfig.contains("HWaddr")
                                ? ifconfig.substring(ifconfig.indexOf("HWaddr") + 6, ifconfig.length() - 1) : ifconfig;
                    } else {
                        NetworkAddressUtils.macAddress = NetworkAddressUtils.getMacAddressFromInterfaces();
                    }
                }
                macAddress = NetworkAddressUtils.macAddress;
            }
            newBuilder.addQueryParameter(macKey, macAddress);
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), ChannelProvider.getChannelValue(applicationContext));
            newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
            PatchProxyResult oaidStrResult = PatchProxy.proxy(new Object[0], (Object) null, IdiomApp.changeQuickRedirect, true, 2649, new Class[0], String.class);
            String oaidStr;
            if (oaidStrResult.isSupported) {
                oaidStr = (String) oaidStrResult.result;
            } else {
                oaidStr = PreferManager.getOaidStr();
            }
            try {
                // An empty id is sent as an empty parameter. When encryption throws, the raw value
                // is sent after a fixed prefix, so the parameter is never dropped.
                if (TextUtils.isEmpty(oaidStr)) {
                    newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), "");
                } else {
                    newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), AesEncryptor.encrypt(oaidStr));
                }
            } catch (Exception e2) {
                newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", "") + oaidStr);
            }
            // The Android id gets the same empty, encrypted and fallback handling as the stored id
            // above.
            String androidId = DeviceIdHelper.getAndroidId(applicationContext);
            try {
                if (TextUtils.isEmpty(androidId)) {
                    newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), "");
                } else {
                    newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), AesEncryptor.encrypt(androidId));
                }
            } catch (Exception e3) {
                newBuilder.addQueryParameter(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", "") + androidId);
            }

            // Persistent random id, created and stored on first use
            String uuidKey = XorUtil.xorStrings("", "");
            // The outer proxy can supply the whole id. Otherwise the stored value is read from
            // UuidPrefs, which a second proxy can override.
            PatchProxyResult uuidResult = PatchProxy.proxy(new Object[0], (Object) null, DeviceChecks.changeQuickRedirect, true, 5451, new Class[0], String.class);
            String requestUuid;
            if (uuidResult.isSupported) {
                requestUuid = (String) uuidResult.result;
            } else {
                PatchProxyResult storedResult = PatchProxy.proxy(new Object[0], (Object) null, UuidPrefs.changeQuickRedirect, true, 5514, new Class[0], String.class);
                if (storedResult.isSupported) {
                    requestUuid = (String) storedResult.result;
                } else {
                    String prefKey = UuidPrefs.uuidKey;
                    requestUuid = UuidPrefs.preferences.getString(prefKey, null);
                }
                // A missing id is made from a random UUID with a fixed substring removed. It is
                // saved with apply(), which writes in the background, so later requests and
                // launches reuse it.
                if (TextUtils.isEmpty(requestUuid)) {
                    requestUuid = UUID.randomUUID().toString().replace(XorUtil.xorStrings("", ""), "");
                    if (!PatchProxy.proxy(new Object[]{requestUuid}, (Object) null, UuidPrefs.changeQuickRedirect, true, 5515, new Class[]{String.class}, Void.TYPE).isSupported) {
                        UuidPrefs.preferences.edit().putString(UuidPrefs.uuidKey, requestUuid).apply();
                    }
                }
            }
            newBuilder.addQueryParameter(uuidKey, requestUuid);

            // Package name of the installing store, cached
            String installerKey = XorUtil.xorStrings("", "");
            PatchProxyResult installerResult = PatchProxy.proxy(new Object[]{applicationContext}, (Object) null, OaidProvider.changeQuickRedirect, true, 2331, new Class[]{Context.class}, String.class);
            String installerPackage;
            if (installerResult.isSupported) {
                installerPackage = (String) installerResult.result;
            } else {
                if (InstallSourceCache.installerPackage == null) {
                    try {
                        InstallSourceCache.installerPackage = applicationContext.getPackageManager()
                                .getInstallerPackageName(applicationContext.getPackageName());
                    } catch (Exception e) {
                    }
                    // A null installer, or an exception from the package manager, is stored as an
                    // empty string, so the lookup runs at most once per process.
                    if (InstallSourceCache.installerPackage == null) {
                        InstallSourceCache.installerPackage = "";
                    }
                }
                installerPackage = InstallSourceCache.installerPackage;
            }
            newBuilder.addQueryParameter(installerKey, installerPackage);
            // The added parameters go into the rebuilt URL, while the method, headers and body are
            // carried over from the original request.
            return chain.proceed(request.newBuilder().url(newBuilder.build()).build());
        }
    }

}
