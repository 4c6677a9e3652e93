package app.ads.loader;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener for Navigator's first Facebook interstitial, fbInter, which is attached in the
 * Navigator constructor. A load error starts the fallback chain by building fbInterstitialFallback
 * from fbInter1 with a FallbackInterstitialListener. Dismissal reloads fbInterstitialPrimary and
 * then launches the stored pendingIntent, so the user reaches the target screen only after closing
 * the ad.
 */
public class PrimaryInterstitialListener implements InterstitialAdListener {
    public final Navigator manager;

    /**
     * Needed to construct the fallback ad in onError.
     */
    public final Context context;

    public PrimaryInterstitialListener(Navigator manager, Context context)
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
        // The same ad object is reused, so showAd finds it again once isAdLoaded turns true.
        manager.fbInterstitialPrimary.loadAd();
        // Null until showAd stores an intent; the reload above happens either way.
        if (manager.pendingIntent != null) {
            manager.context.startActivity(manager.pendingIntent);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
        //Load Backup Ad
        manager.fbInterstitialFallback = new InterstitialAd(context, AdConfig.fbInter1);

        manager.fbInterstitialFallback.loadAd(
                manager.fbInterstitialFallback
                        .buildLoadAdConfig()
                        .withAdListener(new FallbackInterstitialListener(manager, context))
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
