// Stand-in for the Google Mobile Ads SDK: an ad fills whenever the device is online.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class Network {
    /** Says whether an ad fills; when it does not, reports error code 2, network error. */
    static boolean load(Context context, AdListener listener) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean online = info != null && info.isConnected();
        if (!online)
            listener.onAdFailedToLoad(2);
        return online;
    }
}
