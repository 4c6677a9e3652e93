/*
 * Robolectric tests of the interstitial before each step, the banners and the app-open ad. Each
 * test adds only the AdConfig ids it needs to the all-empty config from AppTestBase, builds an
 * activity, and moves the main looper forward with idleFor so that loads and timed steps run.
 * goShowsAnAdThenMovesOn is the shared check of the tap, HUD, ad and hand-off sequence.
 */
package com.LorsaRia.GridMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.LorsaRia.GridMaker.Utiils.AppOpenManager;
import com.google.common.util.concurrent.SettableFuture;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.ads.loader.AdBanner;
import app.ads.loader.AdConfig;
import d.d.b.b.a.v.a;
import com.kaopiz.kprogresshud.KProgressHUD;

/** Jobs 7 to 10: the interstitial before each step, the banner, the app-open ad and the worker. */
public class AdsTest extends AppTestBase {

    /** Taps go on a step whose ads have loaded: the HUD, the ad after 1 s, the next step once it closes. */
    public static void goShowsAnAdThenMovesOn(AgeScreen age) {
        age.findViewById(R.id.go).performClick();
        KProgressHUD hud = (KProgressHUD) ShadowDialog.getLatestDialog();
        assertEquals("Loading Ad..", hud.label.getText().toString());
        assertTrue(hud.isShowing());
        idleFor(1000);
        assertFalse(hud.isShowing());
        // At 1 s the HUD is gone but no step has started, because the ad is on screen;
        // GenderScreen starts only after the ad closes, 200 ms later here.
        assertNull(nextStarted(age));
        idleFor(200);
        assertEquals(GenderScreen.class.getName(), nextStarted(age));
    }

    @Test
    public void navigatorShowsTheLoadedFacebookAdBeforeTheNextStep() {
        // Both networks get an id so the test can show that Facebook is chosen over an AdMob ad
        // that has also loaded.
        AdConfig.fbInter = "fb-inter";
        AdConfig.admobInter = "admob-inter";
        AgeScreen age = Robolectric.buildActivity(AgeScreen.class).setup().get();
        idleFor(1500);
        assertTrue(age.navigator.fbInterstitialPrimary.isAdLoaded());
        assertNotNull(age.navigator.admobInterstitial);
        goShowsAnAdThenMovesOn(age);
        // The Facebook ad, first in the order, was the one shown.
        assertFalse(age.navigator.fbInterstitialPrimary.isAdLoaded());
    }

    @Test
    public void navigatorFallsThroughTheFacebookChainToTheTertiaryAd() {
        // Only the third Facebook id is set, so the primary and fallback ids stay empty. The test
        // expects the chain to go on past both failures to the tertiary ad.
        AdConfig.fbInter2 = "fb-inter-tertiary";
        AgeScreen age = Robolectric.buildActivity(AgeScreen.class).setup().get();
        idleFor(1500);
        assertFalse(age.navigator.fbInterstitialFallback.isAdLoaded());
        assertTrue(age.navigator.fbInterstitialTertiary.isAdLoaded());
        goShowsAnAdThenMovesOn(age);
    }

    @Test
    public void navigatorShowsTheAdMobBackupWhenThePrimaryFails() {
        // With admobInter empty the primary AdMob slot stays null, so the backup is the ad that
        // gets shown.
        AdConfig.admobInter1 = "admob-inter-backup";
        AgeScreen age = Robolectric.buildActivity(AgeScreen.class).setup().get();
        idleFor(1500);
        assertNull(age.navigator.admobInterstitial);
        d.d.b.b.a.b0.a backup = age.navigator.admobInterstitialBackup;
        goShowsAnAdThenMovesOn(age);
        // The extra 200 ms lets a new backup load, and assertNotSame shows that the shown ad was
        // replaced, not kept.
        idleFor(200);
        assertNotSame(backup, age.navigator.admobInterstitialBackup);
    }

    @Test
    public void bannerShowsTheFacebookBanner() {
        AdConfig.fbBanner = "fb-banner";
        GenderScreen gender = Robolectric.buildActivity(GenderScreen.class).setup().get();
        RelativeLayout container = gender.findViewById(R.id.adMobView11);
        com.facebook.ads.AdView banner = (com.facebook.ads.AdView) container.getChildAt(0);
        assertEquals("fb-banner", banner.placementId);
        idleFor(200);
        assertEquals("Facebook banner", banner.getText().toString());
    }

    @Test
    public void bannerWithoutFacebookUsesTheAdMobBackupOrLeavesTheContainer() {
        // Both halves use the same container. The first load, with every id empty, adds nothing,
        // so child 0 later can only come from the backup load.
        RelativeLayout container = new RelativeLayout(application());
        new AdBanner(application(), container).load();
        idleFor(200);
        assertEquals(0, container.getChildCount());

        AdConfig.admobBanner1 = "admob-banner-backup";
        new AdBanner(application(), container).load();
        idleFor(200);
        d.d.b.b.a.i banner = (d.d.b.b.a.i) container.getChildAt(0);
        assertEquals("admob-banner-backup", banner.adUnitId);
        assertEquals("AdMob banner", ((TextView) banner).getText().toString());
    }

    public static AppOpenManager appOpenManager() {
        // Casts the first observer in the registry's map, so AppOpenManager must be registered
        // before any other observer; otherwise the cast throws ClassCastException.
        return (AppOpenManager) ((ProcessLifecycleOwner.Registry) ProcessLifecycleOwner.get().getLifecycle())
                .observers.keySet().iterator().next();
    }

    @Test
    public void appOpenAdLoadsAtOneStartAndShowsAtTheNext() {
        AdConfig.admobOpen = "admob-open";
        ActivityController<PrivacyPolicy> screen = Robolectric.buildActivity(PrivacyPolicy.class).setup();
        AppOpenManager manager = appOpenManager();
        assertNull(manager.appOpenAd);
        idleFor(200);
        a loaded = manager.appOpenAd;
        assertNotNull(loaded);

        // Leaving and returning to the foreground shows the loaded ad, over the activity that was
        // resumed.
        screen.pause().stop().restart().resume();
        assertTrue(AppOpenManager.isShowingAd);
        assertEquals(screen.get(), manager.currentActivity);
        // The ad closes after 200 ms, and 200 ms after that a different ad object has loaded in
        // its place.
        idleFor(200);
        assertFalse(AppOpenManager.isShowingAd);
        idleFor(200);
        assertNotSame(loaded, manager.appOpenAd);
    }

    @Test
    public void appOpenAdOlderThanFourHoursIsNotShown() {
        AdConfig.admobOpen = "admob-open";
        ActivityController<PrivacyPolicy> screen = Robolectric.buildActivity(PrivacyPolicy.class).setup();
        idleFor(200);
        AppOpenManager manager = appOpenManager();
        // Moves the load time back by 4 * 3600 * 1000 + 1 = 14,400,001 ms, one millisecond past
        // four hours.
        manager.loadTime -= 4 * 3600 * 1000L + 1;
        assertFalse(manager.isAdAvailable());

        screen.pause().stop().restart().resume();
        // The expired ad is not shown on return; a new load makes isAdAvailable true again 200 ms
        // later.
        assertFalse(AppOpenManager.isShowingAd);
        idleFor(200);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void workerHandsOnTheInnerResultOrAsksForARetry() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        // Left unset so the test can check the state after run() and only then supply the inner
        // value.
        SettableFuture<Object> inner = SettableFuture.create();
        new c.w.r.q.a(worker, inner).run();
        assertFalse(worker.j.isDone());
        inner.set("done");
        assertEquals("done", worker.j.get());

        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        unmet.i_2 = true;
        new c.w.r.q.a(unmet, SettableFuture.create()).run();
        assertEquals(ConstraintTrackingWorker.RETRY, unmet.j.get());
    }
}
