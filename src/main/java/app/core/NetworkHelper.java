/*
 * Forwards a network request and a receiver registration to the platform, fixing the timeout and
 * the export flag so callers do not pass them.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import com.byazt.qd.BroadcastReceiverProxy;
import com.byazt.so.NetworkStateCallback;

/**
 * Static wrappers around network requests and receiver registration.
 */
public final class NetworkHelper {
    public static void requestNetwork(ConnectivityManager manager, NetworkRequest request, NetworkStateCallback callback) {
        // With the 5000 ms timeout, the callback gets onUnavailable if no matching network appears
        // in time.
        manager.requestNetwork(request, callback, 5000);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiverProxy receiverProxy, IntentFilter filter) {
        return context.registerReceiver(receiverProxy, filter, Context.RECEIVER_EXPORTED);
    }
}
