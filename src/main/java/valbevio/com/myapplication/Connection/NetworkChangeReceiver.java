/*
 * Receives connectivity broadcasts and passes MainActivity a boolean saying whether the device is
 * online. getConnectivityStatus maps the active network to one of three status constants, and the
 * receiver treats every status other than NOT_CONNECT as online.
 */
package valbevio.com.myapplication.Connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import valbevio.com.myapplication.MainActivity;
import valbevio.com.myapplication.Rest.Constants;

/**
 * Tells MainActivity whether the device is online each time connectivity changes.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    private final MainActivity activity;

    public NetworkChangeReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (Constants.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            activity.connectionCallback(!Constants.NOT_CONNECT.equals(getConnectivityStatus(context)));
        }
    }

    static String getConnectivityStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when there is no active network, which the check below turns into
        // NOT_CONNECT.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return Constants.CONNECT_TO_WIFI;
            }
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return Constants.CONNECT_TO_MOBILE;
            }
        }
        // Also reached by a connected network that is neither wifi nor mobile, so such a network
        // is reported as offline.
        return Constants.NOT_CONNECT;
    }
}
