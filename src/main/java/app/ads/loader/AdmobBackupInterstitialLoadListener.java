package app.ads.loader;

import android.content.Context;
import android.util.Log;

import d.d.b.b.a.b0.b_2;
import d.d.b.b.a.m;

public class AdmobBackupInterstitialLoadListener extends b_2 {
	public final Navigator manager;

	public final Context context;

	public AdmobBackupInterstitialLoadListener(Navigator manager, Context context) {
		this.manager = manager;
		this.context = context;
	}

	/**
	 * Nulling the field makes showAd skip the backup ad. A new load is then requested straight away.
	 */
	@Override
	public void a(m loadAdError) {
		Log.i("ContentValues", loadAdError.b);
		manager.admobInterstitialBackup = null;
		Navigator.preloadAdmobBackupInterstitial(manager);
	}

	/**
	 * Dismissing the backup ad continues to pendingIntent through BackupInterstitialCallback.
	 */
	@Override
	public void b(Object interstitialAd) {
		manager.admobInterstitialBackup = (d.d.b.b.a.b0.a) interstitialAd;
		Log.i("ContentValues", "onAdLoaded");
		manager.admobInterstitialBackup.b(new BackupInterstitialCallback(this));
	}
}
