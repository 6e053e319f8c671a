/*
 * A broadcast receiver that shows the no_internet Toast when it is called while the device has no
 * connected active network.
 */
package com.edu.englishgrammar.Utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.edu.englishgrammar.R;

/**
 * Tells the user with a Toast when a connectivity change leaves the device offline.
 */
public class NetworkChangelistener extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network, so the null check comes first; a connected network
        // produces no Toast.
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show();
        }
    }
}
