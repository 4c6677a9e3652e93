/*
 * Loads and shows app-open ads tied to the process lifecycle. The constructor registers the
 * manager for per-activity callbacks and as an observer of the process lifecycle. The activity
 * callbacks keep currentActivity pointing at the last started or resumed activity. Each time the
 * process comes to the foreground, onStart shows the cached ad in that activity if it is still
 * fresh and isShowingAd is false; otherwise it starts a new load. A load stores the ad and its
 * time in shared fields that isAdAvailable reads.
 */
package com.LorsaRia.GridMaker.Utiils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.loader.AdConfig;
import app.ads.loader.AdShowCallback;
import d.d.b.b.a.m;
import d.d.b.b.a.o;
import d.d.b.b.a.v.a;
import d.d.b.b.e.a.aq;
import d.d.b.b.e.a.ar;
import d.d.b.b.e.a.bq;
import d.d.b.b.e.a.cr;
import d.d.b.b.e.a.hq;
import d.d.b.b.e.a.kk;
import d.d.b.b.e.a.nt;
import d.d.b.b.e.a.ot;
import d.d.b.b.e.a.q50;
import d.d.b.b.e.a.qq;
import d.d.b.b.e.a.xr;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Stays null until the load callback's b method receives a loaded object.
     */
    public a appOpenAd = null;
    public Activity currentActivity;
    public a.a_2 loadCallback;
    /**
     * Milliseconds since the epoch at which appOpenAd was stored; isAdAvailable measures the ad's
     * age from this value.
     */
    public long loadTime = 0;
    public final MYApplication application;

    /**
     * Read in onStart but never written in this class, so whatever sets it lives outside this
     * class.
     */
    public static boolean isShowingAd = false;

    public AppOpenManager(MYApplication myApplication) {
        application = myApplication;
        // Registering in the constructor lets the application create the manager without keeping a
        // reference to it, because the lifecycle registries hold it.
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Skipping the load while a fresh ad is cached keeps a still-valid ad from being replaced.
        if (isAdAvailable()) {
            return;
        }
        // Only the b method acts: it stores the loaded object and stamps loadTime, while a ignores
        // its argument.
        this.loadCallback = new a.a_2() {

            @Override
            public void a(m mVar) {
            }

            @Override
            public void b(Object loadedAd) {
                AppOpenManager.this.appOpenAd = (a) loadedAd;
                AppOpenManager.this.loadTime = new Date().getTime();
            }
        };
        nt ntVar = new nt();
        ntVar.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ot otVar = new ot(ntVar);
        MYApplication myApplication = this.application;
        // The ad unit comes from AdConfig.admobOpen, so it is whatever the configuration reply
        // last stored there.
        String adUnitId = AdConfig.admobOpen;
        a.a_2 aVar = this.loadCallback;
        o.e(myApplication, "Context cannot be null.");
        o.e(adUnitId, "adUnitId cannot be null.");
        q50 q50Var = new q50();
        aq aqVar = aq.a;
        try {
            bq bqVar = bq.d();
            ar arVar = cr.f.b;
            xr xrVar = (xr) new qq(arVar, myApplication, bqVar, adUnitId, q50Var).d(myApplication, false);
            hq hqVar = new hq(1);
            if (xrVar != null) {
                xrVar.j1(hqVar);
                xrVar.L1(new kk(aVar, adUnitId));
                xrVar.a0(aqVar.a(myApplication, otVar));
            }
        } catch (RemoteException remoteException) {
            // When a RemoteException is caught, no ad is stored, and the next onStart call tries
            // the load again.
            d.d.b.b.a.y.a.o3("#007 Could not call remote method.", remoteException);
        }
    }

    /**
     * The ad counts as available only when appOpenAd is set and strictly less than 14,400,000 ms
     * have passed since loadTime. For example, an ad loaded at time 0 is still usable at
     * 14,399,999 but not at 14,400,000.
     */
    public boolean isAdAvailable() {
        // a loaded ad is kept for four hours
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // An expired or missing ad falls through to loadAd, so a foreground return without a
        // usable ad schedules one for the next return.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AdShowCallback adShowCallback = new AdShowCallback(this);
            this.appOpenAd.a(adShowCallback);
            // The ad is shown in whichever activity the callbacks last recorded, which is null
            // once any activity has been destroyed and none has started since.
            this.appOpenAd.b(this.currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The reference is cleared whichever activity was destroyed.
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Both started and resumed update the field, so it tracks the activity that most recently
        // came forward.
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
