package com.LorsaRia.GridMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.ads.loader.AdConfig;
import app.ads.loader.DbHelper;

/** Job 1: the splash, the config request, its retry and the hand-off. */
public class LaunchTest extends AppTestBase {

    @Test
    public void launchStoresConfigAndOpensPrivacyPolicyOnFirstRun() throws Exception {
        startConfigServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        waitFor(() -> AdConfig.admobBanner.equals("admob-banner"));
        assertEquals(server.address + "/links/com.LorsaRia.GridMaker", AdConfig.link);
        assertEquals("admob-open", AdConfig.admobOpen);
        try (Cursor rows = activity.dbHelper.getReadableDatabase().rawQuery("select * from adview", null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals(AdConfig.link, rows.getString(rows.getColumnIndexOrThrow("link")));
            assertEquals("fb-inter-tertiary", rows.getString(rows.getColumnIndexOrThrow("fb_inter2")));
        }

        idleFor(4000);
        assertEquals(PrivacyPolicy.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterRunOpensStartFromStoredRows() throws Exception {
        storeRow("stored-banner", "http://127.0.0.1:1/links");
        application().getSharedPreferences("PREFERENCE", 0).edit().putBoolean("isFirstRun", false).commit();
        serveAlways(500, "down");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // loadAdConfig ran in onCreate.
        assertEquals("stored-banner", AdConfig.admobBanner);
        assertEquals("http://127.0.0.1:1/links", AdConfig.link);

        idleFor(4000);
        assertEquals(Start.class.getName(), nextStarted(activity));
    }

    @Test
    public void networkErrorRetriesThenFallsBackToStoredRows() throws Exception {
        serveAlways(500, "down");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Stored after onCreate's own read: only the retry's ErrorListener loads it.
        storeRow("stored-banner", "");
        waitFor(() -> AdConfig.admobBanner.equals("stored-banner"));
        assertEquals(2, requests.get());
    }

    @Test
    public void badJsonRetriesThenFallsBackToStoredRows() throws Exception {
        serveAlways(200, "not json");
        Robolectric.buildActivity(MainActivity.class).setup();
        storeRow("stored-banner", "");
        waitFor(() -> AdConfig.admobBanner.equals("stored-banner"));
        assertEquals(2, requests.get());
    }

    @Test
    public void backOnTheSplashCancelsTheHandOff() throws Exception {
        serveAlways(500, "down");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().onBackPressed();
        idleFor(5000);
        assertEquals(null, nextStarted(controller.get()));
        assertFalse(controller.get().isFinishing());
    }

    public void storeRow(String admobBanner, String link) {
        String[] values = new String[DbHelper.COLUMNS.length];
        java.util.Arrays.fill(values, "");
        values[0] = admobBanner;
        values[48] = link;
        new DbHelper(application()).insertAdView(values);
    }

    public static android.app.Application application() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
