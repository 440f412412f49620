/*
 * Loads and shows AdMob ads for an Android context. The constructor calls restart once to set up
 * the show timer and preload an interstitial. banner fills a container, show displays the
 * preloaded interstitial at most once per interval, and admob_native returns a batch of native ads
 * through a callback. The last show time is kept both in last_showing and in the "adstimer"
 * preferences under "ads", and show updates both.
 */
package me.galtevio.offlinewallpaper.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Date;

public class SnjaAds {
    Context context;
    /**
     * Minimum gap between interstitial shows, in seconds.
     */
    private int INTERVAL;
    SharedPreferences sp;
    /**
     * Epoch milliseconds of the last interstitial show, compared against the clock in show.
     */
    private long last_showing;

    public SnjaAds(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("adstimer", Context.MODE_PRIVATE);
        restart();
    }

    private void restart() {
        last_showing = sp.getLong("ads", new Date().getTime());
        INTERVAL = 15;
        // start from a past date so the first show() is not throttled
        last_showing = new Date("01/01/2018").getTime();
        sp.edit().putLong("ads", last_showing).apply();
        MobileAds.initialize(context);
        if (!"ca-app-pub-0000000000000000/0000000001".trim().isEmpty()) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // A replacement is requested as soon as an interstitial closes, so the next
                    // show call can find one loaded.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        if (!"".trim().isEmpty()) {
            StartAppSDK.init(context, "", false);
            StartAppAd.disableSplash();
        }
    }

    public void banner(final ViewGroup v) {
        banner(v, AdSize.SMART_BANNER);
    }

    public void banner(final ViewGroup v, AdSize size) {
        if ("ca-app-pub-0000000000000000/0000000002".trim().isEmpty())
            return;

        // Existing AdView children are destroyed, not only detached, before the container is
        // cleared.
        for (int i = 0; i < v.getChildCount(); i++)
            if (v.getChildAt(i) instanceof AdView)
                ((AdView) v.getChildAt(i)).destroy();
        v.removeAllViews();
        AdView adView = new AdView(context);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        adView.setAdSize(size);
        v.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load empties the container again, so no blank ad slot stays in the
                // layout.
                v.removeAllViews();
                adView.destroy();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());

    }

    InterstitialAd interstitialAd;

    public void show() {
        Date date = new Date();
        // diff is in whole seconds: with INTERVAL 15, a call 20000 ms after the last show gives 20
        // and proceeds, while 15000 ms gives 15 and does nothing.
        long diff = (date.getTime() - last_showing) / 1000;
        if (diff > INTERVAL) {
            // The timer resets before checking whether an ad is loaded, so a call with nothing
            // ready still starts a new wait.
            last_showing = date.getTime();
            sp.edit().putLong("ads", last_showing).apply();

            boolean admob_failed = true;
            if (!"ca-app-pub-0000000000000000/0000000001".trim().isEmpty()) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    admob_failed = false;
                }
                // A new request follows every attempt, whether or not an ad was shown.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }


            // fall back to StartApp when no AdMob interstitial was shown
            if (!"".trim().isEmpty() && admob_failed) {
                StartAppAd.showAd(context);
            }

        }
    }

    public void admob_native(final int size, final NativeAdListener listener) {
        if ("ca-app-pub-0000000000000000/0000000003".trim().isEmpty())
            return;

        // Collects ads across callbacks, since loadAds delivers up to size ads one at a time.
        final ArrayList<UnifiedNativeAd> natives = new ArrayList<>();
        new AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000003").forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                natives.add(unifiedNativeAd);
                // The listener fires when exactly size ads have arrived; with size 3 it is called
                // on the third loaded ad.
                if(natives.size() == size){
                    listener.onNativeAds(natives);
                }
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).withAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // On failure the listener receives whatever loaded so far, possibly an empty list.
                listener.onNativeAds(natives);
            }
        }).build().loadAds(new AdRequest.Builder().build(), size);
    }

    public interface NativeAdListener {
        public void onNativeAds(ArrayList<UnifiedNativeAd> natives);
    }
}
