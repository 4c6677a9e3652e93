/*
 * Listener for the second Facebook interstitial, fbInter1, which PrimaryInterstitialListener
 * builds when fbInter fails. An error here builds the third ad from fbInter2 with a
 * TertiaryInterstitialListener. Dismissal reloads this same ad and launches the intent stored by
 * Navigator.showAd.
 */
package app.ads.loader;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FallbackInterstitialListener implements InterstitialAdListener {
    /**
     * Shared Navigator whose public ad fields this listener reads and replaces.
     */
    public final Navigator manager;

    /**
     * Used only to build the tertiary ad; dismissal starts the intent through manager.context
     * instead.
     */
    public final Context context;

    public FallbackInterstitialListener(Navigator manager, Context context)
    {
        this.manager = manager;
        this.context = context;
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
        // Reloading the same object keeps the fallback ready for the next showAd, which checks
        // isAdLoaded before using it.
        manager.fbInterstitialFallback.loadAd();
        // pendingIntent is null until showAd has run. Nothing here clears it, so each later
        // dismissal launches the last stored intent.
        if (manager.pendingIntent != null) {
            manager.context.startActivity(manager.pendingIntent);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
        //Load Backup Ad
        manager.fbInterstitialTertiary = new InterstitialAd(context, AdConfig.fbInter2);

        manager.fbInterstitialTertiary.loadAd(
                manager.fbInterstitialTertiary
                        .buildLoadAdConfig()
                        .withAdListener(new TertiaryInterstitialListener(manager))
                        .build());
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
