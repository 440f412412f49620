// Stand-in for the Google Mobile Ads SDK: native ads, handed over one by one.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    Builder builder;

    /**
     * Unlike the SDK, this ignores the request and ad unit, and when online it delivers count
     * empty ads synchronously.
     */
    public void loadAds(AdRequest request, int count) {
        if (Network.load(builder.context, builder.adListener))
            for (int i = 0; i < count; i++)
                builder.nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
    }

    public static class Builder {
        Context context;
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            AdLoader loader = new AdLoader();
            loader.builder = this;
            return loader;
        }
    }
}
