/*
 * Holds one process-wide AES key and uses it to turn strings into Base64 ciphertext and back. The
 * key is loaded from the private "by_security" preferences, or written there the first time.
 * getInstance must succeed before encrypt or decrypt can be called. Because the key is stored, a
 * value encrypted in one run still decrypts in a later run as long as the stored key stays.
 */
package com.solraren.sdk.basic.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values the SDK keeps in its cache, with a random key made on first use and kept in
 * the host's private preferences.
 */
public class BYSecurityCore {
    private static BYSecurityCore instance;
    private final SecretKeySpec key;

    private BYSecurityCore(Context context) throws Exception {
        SharedPreferences preferences = context.getSharedPreferences("by_security", Context.MODE_PRIVATE);
        // A null here means no key was ever stored, so a fresh 16-byte key is drawn; 16 bytes make
        // an AES-128 key.
        String saved = preferences.getString("cache_key", null);
        byte[] raw;
        if (saved == null) {
            raw = new byte[16];
            new SecureRandom().nextBytes(raw);
            // commit writes synchronously, so the key is saved before anything encrypted with it
            // can be cached.
            preferences.edit().putString("cache_key", Base64.encodeToString(raw, Base64.NO_WRAP)).commit();
        } else {
            raw = Base64.decode(saved, Base64.NO_WRAP);
        }
        key = new SecretKeySpec(raw, "AES");
    }

    /**
     * synchronized keeps two threads from each building an instance, and so each drawing a key, on
     * first use.
     */
    public static synchronized BYSecurityCore getInstance() throws Exception {
        if (instance == null) {
            instance = new BYSecurityCore(BYUtil.getCtx());
        }
        return instance;
    }

    public String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String decrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
