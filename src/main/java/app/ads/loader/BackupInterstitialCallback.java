/*
 * Callback owned by an AdmobBackupInterstitialLoadListener. When a runs, it requests a fresh
 * admobInter1 ad and then starts the Navigator's pendingIntent, if one is set; c only logs.
 */
package app.ads.loader;

import android.util.Log;

import d.d.b.b.a.l;

public class BackupInterstitialCallback extends l {
	public final AdmobBackupInterstitialLoadListener owner;

	public BackupInterstitialCallback(AdmobBackupInterstitialLoadListener owner) {
		this.owner = owner;
	}

	@Override
	public void a() {
		Navigator.preloadAdmobBackupInterstitial(owner.manager);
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
