/*
 * Checks, under Robolectric, how SnjaAds stores its ad timer in the adstimer preferences and
 * handles banners, interstitials and native ads. Each test builds SnjaAds on the application
 * context. Calling offline() clears the active network, so ad loads made after it report failure.
 */
package me.galtevio.offlinewallpaper.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsTest {
    Context context = RuntimeEnvironment.getApplication();

    long savedTime() {
        // Returns 0 when nothing has been saved under the ads key.
        return context.getSharedPreferences("adstimer", Context.MODE_PRIVATE).getLong("ads", 0);
    }

    void offline() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void startResetsTimerAndLoadsInterstitial() {
        SnjaAds ads = new SnjaAds(context);
        // Construction must overwrite any saved time with this fixed past timestamp. The
        // deprecated Date(String) parses it in the default time zone.
        assertEquals(new Date("01/01/2018").getTime(), savedTime());
        assertTrue(ads.interstitialAd.isLoaded());
    }

    @Test
    public void bannerKeepsOneAdViewAndEmptiesOffline() {
        SnjaAds ads = new SnjaAds(context);
        FrameLayout container = new FrameLayout(context);
        ads.banner(container);
        // A second call must reuse the existing AdView instead of stacking another one.
        ads.banner(container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        offline();
        // Once offline, the failed load must leave the container empty.
        ads.banner(container);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void showThrottlesAndSavesTimeEvenOffline() {
        long start = System.currentTimeMillis();
        SnjaAds ads = new SnjaAds(context);
        ads.show();
        // The second call falls inside the throttle window, so the toast count stays at one.
        ads.show();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("ca-app-pub-0000000000000000/0000000001", ShadowToast.getTextOfLatestToast());
        assertTrue(savedTime() >= start);
        offline();
        // A fresh instance resets the timer to the past value, so savedTime() >= start afterwards
        // proves show() saved the time again even with no ad loaded.
        new SnjaAds(context).show();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(savedTime() >= start);
    }

    @Test
    public void nativeHandsOverAllAdsOrWhatArrived() {
        ArrayList<ArrayList<UnifiedNativeAd>> calls = new ArrayList<>();
        SnjaAds ads = new SnjaAds(context);
        ads.admob_native(3, calls::add);
        offline();
        ads.admob_native(3, calls::add);
        // Each request calls back exactly once: online with all 3 ads, offline with the empty list
        // of what arrived.
        assertEquals(2, calls.size());
        assertEquals(3, calls.get(0).size());
        assertTrue(calls.get(1).isEmpty());
    }
}
