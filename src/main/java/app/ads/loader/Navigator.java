/*
 * Preloads interstitials and shows one before starting an activity. The constructor fires three
 * requests at once: admobInter with AdmobInterstitialLoadListener, admobInter1 with
 * AdmobBackupInterstitialLoadListener, and fbInter with PrimaryInterstitialListener, whose error
 * path fills the fallback and tertiary fields. The listeners write loaded ads back into this
 * object's public fields. showAd stores the target intent, shows a progress HUD and, after one
 * second, displays the first ready ad, checking Facebook primary, fallback and tertiary, then the
 * two admob ads. That ad's dismiss callback then starts the intent.
 */
package app.ads.loader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.facebook.ads.InterstitialAd;

import d.d.b.b.a.f;
import com.kaopiz.kprogresshud.KProgressHUD;

public class Navigator {

	public InterstitialAd fbInterstitialPrimary;

	public InterstitialAd fbInterstitialFallback;

	public InterstitialAd fbInterstitialTertiary;

	public d.d.b.b.a.b0.a admobInterstitial;

	public d.d.b.b.a.b0.a admobInterstitialBackup;

	/**
	 * Must be an Activity, because showAd casts it and the admob ads are shown on that cast.
	 */
	public final Context context;

	/**
	 * Written by showAd and read by every dismiss callback to launch the target screen.
	 */
	public Intent pendingIntent;

	/**
	 * A new HUD is created on each showAd and hidden just before an ad is shown or the intent
	 * starts.
	 */
	public KProgressHUD progressDialog;

	public Navigator(Context context) {
		this.context = context;
		//** Preloading Ads *//*
		//Admob Interstitial
		f.a builder = new f.a();
		f adRequest = new f(builder);

		d.d.b.b.a.b0.a.a(context, AdConfig.admobInter,
				adRequest, new AdmobInterstitialLoadListener(this, context));

		//Admob Interstitial - Backup
		f.a builderBack = new f.a();
		f adRequestBack = new f(builderBack);

		d.d.b.b.a.b0.a.a(context, AdConfig.admobInter1,
				adRequestBack, new AdmobBackupInterstitialLoadListener(this, context));

		//Facebook Interstitial
		fbInterstitialPrimary = new InterstitialAd(context, AdConfig.fbInter);
		fbInterstitialPrimary.loadAd(
				fbInterstitialPrimary
						.buildLoadAdConfig()
						.withAdListener(new PrimaryInterstitialListener(this, context))
						.build());

	}

	/**
	 * Called by the load listener and the dismiss callback; each call builds a fresh request and a
	 * fresh listener.
	 */
	public static void preloadAdmobInterstitial(Navigator navigator) {
		//Admob Interstitial
		f.a builder = new f.a();
		f adRequest = new f(builder);

		d.d.b.b.a.b0.a.a(navigator.context, AdConfig.admobInter,
				adRequest, new AdmobInterstitialLoadListener(navigator, navigator.context));
	}

	public static void preloadAdmobBackupInterstitial(Navigator navigator) {
		//Admob Interstitial--backUp
		f.a builder1 = new f.a();
		f adRequest1 = new f(builder1);

		d.d.b.b.a.b0.a.a(navigator.context, AdConfig.admobInter1,
				adRequest1, new AdmobBackupInterstitialLoadListener(navigator, navigator.context));
	}


	public void showAd(final Intent intent)
	{
		// The callbacks start this intent later through a stored Context; FLAG_ACTIVITY_NEW_TASK
		// allows that when the context is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.pendingIntent = intent;
		final Activity activity = (Activity) context;

		/***** Loading Ads *****/
		progressDialog = new KProgressHUD(context);
		progressDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
		progressDialog.b("Loading Ad..");
		progressDialog.f = 100;
		progressDialog.d();

		// The Facebook ads count only when isAdLoaded is true. The admob fields are checked only
		// for null, since their load listeners store an ad only on success.
		if ((fbInterstitialPrimary != null) && (fbInterstitialPrimary.isAdLoaded())) {
			// new Handler() binds to the calling thread's Looper, so showAd must run on a thread
			// that has one, such as the main thread.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					progressDialog.a();
					fbInterstitialPrimary.show();
				}
			}, 1000);
			return;
		} else if ((fbInterstitialFallback != null) && (fbInterstitialFallback.isAdLoaded())) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					progressDialog.a();
					fbInterstitialFallback.show();
				}
			}, 1000);
			return;
		} else if ((fbInterstitialTertiary != null) && (fbInterstitialTertiary.isAdLoaded())) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					progressDialog.a();
					fbInterstitialTertiary.show();
				}
			}, 1000);
			return;
		} else if (admobInterstitial != null) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					progressDialog.a();
					admobInterstitial.d(activity);
				}
			}, 1000);
			return;
		} else if (admobInterstitialBackup != null) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					progressDialog.a();
					admobInterstitialBackup.d(activity);
				}
			}, 1000);
			return;
		} else {
			// No ad is ready, so the HUD is hidden and the intent starts without the one-second
			// delay.
			progressDialog.a();
			context.startActivity(intent);
			return;
		}


	}

}
