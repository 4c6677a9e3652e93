/*
 * Sets the app up at process start. It passes an initialization listener whose callback does
 * nothing to o.i, and then creates the AppOpenManager.
 */
package com.LorsaRia.GridMaker.Utiils;

import android.app.Application;

import d.d.b.b.a.o;
import d.d.b.b.a.z.b_2;
import d.d.b.b.a.z.c_2;

public class MYApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        c_2 initializationListener = new c_2() {
            @Override
            public void a(b_2 initializationStatus) {

            }
        };
        o.i(this, initializationListener);
        // The manager is not stored; its lifecycle registrations keep it alive.
        new AppOpenManager(this);
    }
}
