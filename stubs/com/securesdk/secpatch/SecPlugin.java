/*
 * Stand-in for the vendor security plugin com.securesdk.secpatch, which no registry serves. The app
 * pings it when an ad is shown; the stand-in keeps the last ping and sends nothing.
 */
package com.securesdk.secpatch;

public class SecPlugin {
    static final SecPlugin INSTANCE = new SecPlugin();
    String[] lastPing;

    public static SecPlugin get_instance() {
        return INSTANCE;
    }

    public void pingTest(String channel, String adSource, String sourceTag, String tid) {
        lastPing = new String[]{channel, adSource, sourceTag, tid};
    }
}
