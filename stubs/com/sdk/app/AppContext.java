/* Stand-in for the unknown vendor SDK com.sdk, which no registry serves: the context it was given, none here. */
package com.sdk.app;

import android.content.Context;

public class AppContext {
    static Context context;

    public static Context getContext() {
        return context;
    }
}
