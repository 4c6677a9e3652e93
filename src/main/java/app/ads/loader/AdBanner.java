/*
 * Fills a RelativeLayout container with a banner, trying sources in order: the fbBanner unit, then
 * fbBanner1 once the first reports onError, then the admob units. The Facebook views are added
 * next to each other. Each admob step first calls removeAllViews, so only the newest admob view
 * remains. The admob stage uses admobBanner when it is non-empty and swaps to admobBanner1 in the
 * c override. When admobBanner is empty, admobBanner1 is used at once. The container must be a
 * RelativeLayout, because every add and remove casts it.
 */
package app.ads.loader;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import d.d.b.b.a.c_2;
import d.d.b.b.a.f;
import d.d.b.b.a.g;
import d.d.b.b.a.i;
import d.d.b.b.a.m;

public class AdBanner {

	/**
	 * Used to build every ad view, including inside the listeners, which run after load returns.
	 */
	public Context context;

	public View container;

	/**
	 * Kept as fields so the anonymous listeners can assign them; each step replaces the previous
	 * instance.
	 */
	public i admobBanner;

	public i admobBannerBackup;

	public AdBanner(Context context, View container) {
		this.context = context;
		this.container = container;
	}

	public void load() {
		/***** Facebook Banner--> Facebook Backup Banner--> Admob Banner--> Admob Backup Banner ***/
		if (!AdConfig.fbBanner.isEmpty()) {
			// Each call to load creates and adds a new view, so calling load twice leaves two
			// views in the container.
			AdView adView = new AdView(context, AdConfig.fbBanner, AdSize.BANNER_HEIGHT_50);
			((RelativeLayout) container).addView(adView);
			AdListener adListener = new AdListener() {
				@Override
				public void onError(Ad ad, AdError adError) {

					// Created only after the first Facebook view's onError. The failed view is not
					// removed, so both sit in the container until an admob step clears it.
					AdView backup = new AdView(context, AdConfig.fbBanner1, AdSize.BANNER_HEIGHT_50);
					((RelativeLayout) container).addView(backup);
					AdListener backupListener = new AdListener() {
						@Override
						public void onError(Ad ad, AdError adError) {
							// If both admob fields are empty, nothing is removed and the two
							// Facebook views stay in place.
							if (AdConfig.admobBanner.isEmpty()) {
								if (!AdConfig.admobBanner1.isEmpty()) {
									((RelativeLayout) container).removeAllViews();
									admobBannerBackup = new i(context);
									admobBannerBackup.setAdSize(g.h);
									admobBannerBackup.setAdUnitId(AdConfig.admobBanner1);
									((RelativeLayout) container).addView(admobBannerBackup);
									f.a builderBack = new f.a();
									f adRequestBack = new f(builderBack);
									admobBannerBackup.a(adRequestBack);
								}
							} else {
								((RelativeLayout) container).removeAllViews();
								admobBanner = new i(context);
								admobBanner.setAdSize(g.h);
								admobBanner.setAdUnitId(AdConfig.admobBanner);
								((RelativeLayout) container).addView(admobBanner);
								f.a builder = new f.a();
								f adRequest = new f(builder);
								admobBanner.a(adRequest);

								c_2 adListener1 = new c_2() {
									@Override
									public void c(m adError) {
										// The fallback to admobBanner1 happens only once; its
										// instance gets no listener, so nothing follows it.
										if (!AdConfig.admobBanner1.isEmpty()) {
											((RelativeLayout) container).removeAllViews();
											admobBannerBackup = new i(context);
											admobBannerBackup.setAdSize(g.h);
											admobBannerBackup.setAdUnitId(AdConfig.admobBanner1);
											((RelativeLayout) container).addView(admobBannerBackup);
											f.a builderBack = new f.a();
											f adRequestBack = new f(builderBack);
											admobBannerBackup.a(adRequestBack);
										}
									}

									@Override
									public void f() {

									}

									@Override
									public void b() {
									}
								};
								admobBanner.setAdListener(adListener1);

							}
						}

						@Override
						public void onAdLoaded(Ad ad) {
						}

						@Override
						public void onAdClicked(Ad ad) {
						}

						@Override
						public void onLoggingImpression(Ad ad) {
						}
					};
					backup.loadAd(backup.buildLoadAdConfig().withAdListener(backupListener).build());
				}

				@Override
				public void onAdLoaded(Ad ad) {
				}

				@Override
				public void onAdClicked(Ad ad) {
				}

				@Override
				public void onLoggingImpression(Ad ad) {
				}
			};
			adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
		} else {
			// With no fbBanner, the Facebook steps are skipped and the same admob logic runs
			// directly.
			if (AdConfig.admobBanner.isEmpty()) {
				if (!AdConfig.admobBanner1.isEmpty()) {
					((RelativeLayout) container).removeAllViews();
					admobBannerBackup = new i(context);
					admobBannerBackup.setAdSize(g.h);
					admobBannerBackup.setAdUnitId(AdConfig.admobBanner1);
					((RelativeLayout) container).addView(admobBannerBackup);
					f.a builder = new f.a();
					f adRequest = new f(builder);
					admobBannerBackup.a(adRequest);
				}
			} else {
				((RelativeLayout) container).removeAllViews();
				admobBanner = new i(context);
				admobBanner.setAdSize(g.h);
				admobBanner.setAdUnitId(AdConfig.admobBanner);
				((RelativeLayout) container).addView(admobBanner);
				f.a builder = new f.a();
				f adRequest = new f(builder);
				admobBanner.a(adRequest);

				c_2 adListener = new c_2() {
					@Override
					public void c(m adError) {
						if (!AdConfig.admobBanner1.isEmpty()) {
							((RelativeLayout) container).removeAllViews();
							admobBannerBackup = new i(context);
							admobBannerBackup.setAdSize(g.h);
							admobBannerBackup.setAdUnitId(AdConfig.admobBanner1);
							((RelativeLayout) container).addView(admobBannerBackup);
							f.a builderBack = new f.a();
							f adRequestBack = new f(builderBack);
							admobBannerBackup.a(adRequestBack);
						}
					}

					@Override
					public void f() {

					}

					@Override
					public void b() {
					}
				};
				admobBanner.setAdListener(adListener);

			}
		}

	}


}
