/* Stand-in for the unknown vendor SDK com.byazt (network callback), which no registry serves: the platform's defaults. */
package com.byazt.so;

import android.net.ConnectivityManager;

public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
}
