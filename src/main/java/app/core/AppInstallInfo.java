/*
 * Reads the device's installed packages, keeps only non-system apps, and turns them into JSON or
 * joined text. Three methods order apps by first-install time, newest first; two of them stop
 * after ten. The fourth lists each app's label and package name. All four share one static package
 * list, fetched on the first call and reused afterwards, so apps installed later are not seen.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 应用安装列表数据
 */
public final class AppInstallInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Lazy cache filled by whichever method runs first; it is never refreshed or cleared.
     */
    public static List<PackageInfo> installedPackages;

    /**
     * Returns a JSON object keyed by app label, each value being [firstInstallTime,
     * lastUpdateTime]. Keys come from a HashMap, so the JSON order does not follow install time.
     */
    public static String getAppInstallTimes(IdiomApp context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 2483, new Class[]{Context.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        ArrayList arrayList = new ArrayList();
        new Intent(XorUtil.xorStrings("", ""), null).addCategory(XorUtil.xorStrings("", ""));
        // The unsynchronized null check means concurrent first calls may each query the package
        // manager; the last assignment wins.
        if (installedPackages == null) {
            installedPackages = context.getPackageManager().getInstalledPackages(0);
        }
        int size = installedPackages.size();
        for (int i = 0; i < size; i++) {
            PackageInfo packageInfo = installedPackages.get(i);
            // FLAG_SYSTEM is a single bit, so this test is true exactly when the bit is clear.
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                arrayList.add(Long.valueOf(packageInfo.firstInstallTime));
                // Keyed by install time: two apps with the same firstInstallTime keep only the
                // later one here, while the time list holds both entries.
                hashMap2.put(Long.valueOf(packageInfo.firstInstallTime), packageInfo);
            }
        }
        // Descending sort puts the newest install first.
        Collections.sort(arrayList, Collections.reverseOrder());
        int size2 = arrayList.size();
        for (int i = 0; i < size2; i++) {
            // Equal install times resolve to the same stored package, so that app is processed
            // twice.
            PackageInfo packageInfo2 = (PackageInfo) hashMap2.get(arrayList.get(i));
            String label = packageInfo2.applicationInfo.loadLabel(context.getPackageManager()).toString();
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add((Long) arrayList.get(i));
            arrayList2.add(Long.valueOf(packageInfo2.lastUpdateTime));
            // Apps that share a label overwrite each other, keeping the one reached last, which is
            // the older install.
            hashMap.put(label, arrayList2);
        }
        // With no non-system apps, this yields "{}".
        return new Gson().toJson(hashMap);
    }

    /**
     * Same output shape as getAppInstallTimes, limited to the ten newest installs.
     */
    public static String getRecentAppInstallsJson(IdiomApp context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 2482, new Class[]{Context.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        ArrayList arrayList = new ArrayList();
        new Intent(XorUtil.xorStrings("", ""), null).addCategory(XorUtil.xorStrings("", ""));
        if (installedPackages == null) {
            installedPackages = context.getPackageManager().getInstalledPackages(0);
        }
        int size = installedPackages.size();
        for (int i = 0; i < size; i++) {
            PackageInfo packageInfo = installedPackages.get(i);
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                arrayList.add(Long.valueOf(packageInfo.firstInstallTime));
                hashMap2.put(Long.valueOf(packageInfo.firstInstallTime), packageInfo);
            }
        }
        Collections.sort(arrayList, Collections.reverseOrder());
        int size2 = arrayList.size();
        // Caps the count at ten; with three user apps, all three are used.
        if (size2 >= 10) {
            size2 = 10;
        }
        for (int i = 0; i < size2; i++) {
            PackageInfo packageInfo2 = (PackageInfo) hashMap2.get(arrayList.get(i));
            String label = packageInfo2.applicationInfo.loadLabel(context.getPackageManager()).toString();
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add((Long) arrayList.get(i));
            arrayList2.add(Long.valueOf(packageInfo2.lastUpdateTime));
            hashMap.put(label, arrayList2);
        }
        return new Gson().toJson(hashMap);
    }

    /**
     * Returns the labels of up to ten newest non-system apps, newest first, joined with a
     * separator string.
     */
    public static String getRecentAppNames(IdiomApp context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 2481, new Class[]{Context.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        ArrayList arrayList2 = new ArrayList();
        new Intent(XorUtil.xorStrings("", ""), null).addCategory(XorUtil.xorStrings("", ""));
        if (installedPackages == null) {
            installedPackages = context.getPackageManager().getInstalledPackages(0);
        }
        int size = installedPackages.size();
        for (int i = 0; i < size; i++) {
            PackageInfo packageInfo = installedPackages.get(i);
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                arrayList2.add(Long.valueOf(packageInfo.firstInstallTime));
                // Labels are loaded for every non-system app, not just the ten returned, and equal
                // install times keep only the later label.
                hashMap.put(Long.valueOf(packageInfo.firstInstallTime), packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
            }
        }
        Collections.sort(arrayList2, Collections.reverseOrder());
        int size2 = arrayList2.size();
        if (size2 >= 10) {
            size2 = 10;
        }
        for (int i = 0; i < size2; i++) {
            // Unlike the JSON methods, duplicate labels are kept here, because the result is a
            // list.
            arrayList.add((String) hashMap.get(arrayList2.get(i)));
        }
        // An empty list joins to an empty string.
        return TextUtils.join(XorUtil.xorStrings("", ""), arrayList);
    }

    /**
     * Returns a JSON array with one object per non-system app, holding its label and package name
     * under two keys, in package-manager order.
     */
    public static String getUserAppsJson(IdiomApp context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 2484, new Class[]{Context.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        try {
            ArrayList arrayList = new ArrayList();
            new Intent(XorUtil.xorStrings("", ""), null).addCategory(XorUtil.xorStrings("", ""));
            if (installedPackages == null) {
                installedPackages = context.getPackageManager().getInstalledPackages(0);
            }
            int size = installedPackages.size();
            for (int i = 0; i < size; i++) {
                PackageInfo packageInfo = installedPackages.get(i);
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                    HashMap hashMap = new HashMap();
                    // The two keys come from separate decode calls; if they decoded equal, the
                    // second put would overwrite the label.
                    hashMap.put(XorUtil.xorStrings("", ""), applicationInfo.loadLabel(context.getPackageManager()).toString());
                    hashMap.put(XorUtil.xorStrings("", ""), packageInfo.packageName);
                    arrayList.add(hashMap);
                }
            }
            return new Gson().toJson(arrayList);
        } catch (Exception unused) {
            return "";
        }
    }
}
