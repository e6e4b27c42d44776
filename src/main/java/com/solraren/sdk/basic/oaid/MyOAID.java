/*
 * Both lookups run on BYThreadPoolUtil and answer through ResultCallBack with a non-null id and a
 * source: OAID_SOURCE_SYSTEM when an id was found, OAID_SOURCE_NONE when it is empty. init picks
 * its route from OAIDRom, so a device matching neither maker check gets an empty id without any
 * lookup. isSupportOAID applies the same two checks.
 */
package com.solraren.sdk.basic.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.solraren.sdk.basic.util.BYThreadPoolUtil;

/**
 * Reads the device's advertising ids where the system offers them without a vendor SDK: vivo's id
 * provider and Xiaomi's IdProvider for the OAID, Google Play services for the GAID. Elsewhere the
 * answer is empty.
 */
public class MyOAID {
    public static final int OAID_SOURCE_NONE = 0;
    public static final int OAID_SOURCE_SYSTEM = 1;
    public static final int OAID_SOURCE_CACHED = 11;

    public static boolean isSupportOAID(Context context) {
        return OAIDRom.isVivo() || OAIDRom.isXiaomi();
    }

    public static void init(Context context, ResultCallBack callBack) {
        BYThreadPoolUtil.execute(() -> {
            String oaid = "";
            try {
                if (OAIDRom.isVivo()) {
                    try (Cursor cursor = context.getContentResolver().query(
                            Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), null, null, null, null)) {
                        // Only the first row is read, from its value column. An empty cursor, or a
                        // null one when the provider is absent, leaves the id empty.
                        if (cursor != null && cursor.moveToNext()) {
                            oaid = cursor.getString(cursor.getColumnIndex("value"));
                        }
                    }
                } else if (OAIDRom.isXiaomi()) {
                    // The provider class is found and called by reflection, so on devices without
                    // it this throws and the lookup ends with an empty id.
                    Class<?> provider = Class.forName("com.android.id.impl.IdProviderImpl");
                    oaid = (String) provider.getMethod("getOAID", Context.class)
                            .invoke(provider.newInstance(), context);
                }
            } catch (Throwable e) {
                oaid = "";
            }
            // Null ids become empty strings, so callers can test isEmpty without a null check.
            callBack.onResult(oaid == null ? "" : oaid, oaid == null || oaid.isEmpty() ? OAID_SOURCE_NONE : OAID_SOURCE_SYSTEM);
        });
    }

    public static void getGoogleADID(Context context, ResultCallBack callBack) {
        BYThreadPoolUtil.execute(() -> {
            String gaid = "";
            try {
                // Reflection keeps Play services optional: without the advertising id client the
                // lookup throws and the answer is empty.
                Class<?> client = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
                Object info = client.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
                gaid = (String) info.getClass().getMethod("getId").invoke(info);
            } catch (Throwable e) {
                gaid = "";
            }
            // The GAID reuses the OAID source constants.
            callBack.onResult(gaid == null ? "" : gaid, gaid == null || gaid.isEmpty() ? OAID_SOURCE_NONE : OAID_SOURCE_SYSTEM);
        });
    }
}
