// Stand-in for the Google Mobile Ads SDK: a banner with nothing in it.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void destroy() {
    }

    /**
     * Loads synchronously, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        Network.load(getContext(), listener);
    }
}
