/*
 * Keeps AppOpenManager in step with the ad's callbacks. c sets the static isShowingAd flag. a
 * clears the flag, nulls manager.appOpenAd and calls manager.loadAd(). b only calls toString on
 * its argument.
 */
package app.ads.loader;

import com.LorsaRia.GridMaker.Utiils.AppOpenManager;

import d.d.b.b.a.l;

public class AdShowCallback extends l {

	public final AppOpenManager manager;

	public AdShowCallback(AppOpenManager manager) {
		this.manager = manager;
	}

	@Override
	public void a() {
		manager.appOpenAd = null;
		AppOpenManager.isShowingAd = false;
		manager.loadAd();
	}

	@Override
	public void b(d.d.b.b.a.a adError) {
		adError.toString();
	}

	@Override
	public void c() {
		AppOpenManager.isShowingAd = true;
	}
}
