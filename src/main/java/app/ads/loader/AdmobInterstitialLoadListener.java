/*
 * Receives the result of the admobInter request that Navigator started. On a, it logs, clears
 * manager.admobInterstitial and requests again at once, with no delay between retries. On b, it
 * stores the ad where Navigator.showAd looks for it.
 */
package app.ads.loader;

import android.content.Context;
import android.util.Log;

import d.d.b.b.a.b0.b_2;
import d.d.b.b.a.m;

public class AdmobInterstitialLoadListener extends b_2 {
	public final Navigator manager;

	public final Context context;

	public AdmobInterstitialLoadListener(Navigator manager, Context context) {
		this.manager = manager;
		this.context = context;
	}

	@Override
	public void a(m loadAdError) {
		// Handle the error
		Log.i("ContentValues", loadAdError.b);
		manager.admobInterstitial = null;
		/*** Preload Again ****/
		Navigator.preloadAdmobInterstitial(manager);
	}

	@Override
	public void b(Object interstitialAd) {
		manager.admobInterstitial = (d.d.b.b.a.b0.a) interstitialAd;
		Log.i("ContentValues", "onAdLoaded");
		// The callback gets this listener so it can reach both manager and context after
		// dismissal.
		manager.admobInterstitial.b(new PrimaryInterstitialCallback(this));
	}
}
