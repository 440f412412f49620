// Stand-in for the Google Mobile Ads SDK: an interstitial shown as a Toast naming its ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd {
    Context context;
    String adUnitId;
    AdListener listener;
    boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = Network.load(context, listener);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded)
            return;
        loaded = false;
        Toast.makeText(context, adUnitId, Toast.LENGTH_SHORT).show();
        // Closed at once; the SDK waits for user dismissal.
        listener.onAdClosed();
    }
}
