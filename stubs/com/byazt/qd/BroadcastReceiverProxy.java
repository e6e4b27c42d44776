/* Stand-in for the unknown vendor SDK com.byazt (receiver proxy), which no registry serves: receives and ignores. */
package com.byazt.qd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BroadcastReceiverProxy extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
