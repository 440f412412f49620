// Stand-in for the StartApp SDK: SnjaAds's fallback is off, so these have nothing to do.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static void disableSplash() {
    }

    public static void showAd(Context context) {
    }
}
