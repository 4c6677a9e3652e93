package app.ads.loader;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener for the third Facebook interstitial, fbInter2, which FallbackInterstitialListener
 * builds after the fallback fails. It is the last Facebook step: an error only logs, and dismissal
 * reloads the same ad and then launches the stored pendingIntent.
 */
public class TertiaryInterstitialListener implements InterstitialAdListener {
    public final Navigator manager;

    /**
     * Takes no Context, unlike the other two listeners, because it builds no further ad; dismissal
     * uses manager.context.
     */
    public TertiaryInterstitialListener(Navigator manager)
    {
        this.manager = manager;
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e("ContentValues", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e("ContentValues", "Interstitial ad dismissed.");
        manager.fbInterstitialTertiary.loadAd();
        if (manager.pendingIntent != null) {
            manager.context.startActivity(manager.pendingIntent);
        }
    }

    /**
     * No further fallback: fbInterstitialTertiary stays unloaded, so showAd's isAdLoaded check
     * skips it and moves on to the admob ads.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d("ContentValues", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("ContentValues", "Interstitial ad impression logged!");
    }
}
