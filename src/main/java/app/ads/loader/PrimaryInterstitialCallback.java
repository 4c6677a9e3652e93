/*
 * Set on the loaded admobInterstitial by AdmobInterstitialLoadListener. When a runs, it starts a
 * new admobInter request and then launches the Navigator's pendingIntent, if set; c only logs.
 */
package app.ads.loader;

import android.util.Log;

import d.d.b.b.a.l;

public class PrimaryInterstitialCallback extends l {
	public final AdmobInterstitialLoadListener owner;

	public PrimaryInterstitialCallback(AdmobInterstitialLoadListener owner) {
		this.owner = owner;
	}

	@Override
	public void a() {
		Navigator.preloadAdmobInterstitial(owner.manager);
		if (owner.manager.pendingIntent != null) {
			owner.context.startActivity(owner.manager.pendingIntent);
		}
		Log.d("TAG", "The ad was dismissed.");
	}

	@Override
	public void c() {
		Log.d("TAG", "The ad was shown.");
	}
}
