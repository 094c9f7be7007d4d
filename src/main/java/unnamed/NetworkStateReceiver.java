/*
 * Turns connectivity-change broadcasts into connected or disconnected calls on one listener. The
 * caller sets the listener and calls registerNetworkReceiver, which registers on the stored
 * context; unregisterNetworkReceiver must use that same context. Broadcasts are ignored while no
 * listener is set. Each broadcast rereads the active network from ConnectivityManager instead of
 * using the intent's extras.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells its listener when the device gets or loses a network connection.
 */
public class NetworkStateReceiver extends BroadcastReceiver {
    private final Context context;
    private NetworkStateListener listener;

    public interface NetworkStateListener {
        void onNetworkConnected();

        void onNetworkDisconnected();
    }

    public NetworkStateReceiver(Context context) {
        this.context = context;
    }

    public void setNetworkStateListener(NetworkStateListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("deprecation")
    public void registerNetworkReceiver() {
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregisterNetworkReceiver() {
        context.unregisterReceiver(this);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onReceive(Context context, Intent intent) {
        // The state already current at registration is not a change.
        if (listener == null || isInitialStickyBroadcast()) {
            return;
        }
        // The active network is null when there is none, which the else branch below treats as
        // disconnected.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            listener.onNetworkConnected();
        } else {
            listener.onNetworkDisconnected();
        }
    }
}
