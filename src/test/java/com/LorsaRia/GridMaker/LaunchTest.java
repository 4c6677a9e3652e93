/*
 * Robolectric tests of the splash, the privacy policy and the home screen. Config requests go
 * either to the server from startConfigServer or to serveAlways's HttpServer, which answers a
 * second late. waitFor polls the main looper while Volley works on other threads. storeRow writes
 * straight into the adview table so that the fallback paths have rows to read. The splash hands
 * off after 4 s, so tests idle for 4000 ms or more before checking the next screen.
 */
package com.LorsaRia.GridMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

import app.ads.loader.AdConfig;
import app.ads.loader.DbHelper;

/** Jobs 1 to 3: the splash with the config request, the privacy policy and the home screen. */
public class LaunchTest extends AppTestBase {

    @Test
    public void launchStoresConfigAndOpensPrivacyPolicyOnFirstRun() throws Exception {
        startConfigServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // waitFor is used here, not idleFor, because the response arrives on Volley's threads; the
        // admob-banner value shows that the served config has reached AdConfig.
        waitFor(() -> AdConfig.admobBanner.equals("admob-banner"));
        assertEquals(server.address + "/links/com.LorsaRia.GridMaker", AdConfig.link);
        assertEquals("admob-open", AdConfig.admobOpen);
        try (Cursor rows = activity.dbHelper.getReadableDatabase().rawQuery("select * from adview", null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals(AdConfig.link, rows.getString(rows.getColumnIndexOrThrow("link")));
            // fb_inter2 holding the tertiary id checks that insertAdConfig's argument order lines
            // up with COLUMNS.
            assertEquals("fb-inter-tertiary", rows.getString(rows.getColumnIndexOrThrow("fb_inter2")));
        }

        // Past the 4 s splash delay, a first run opens PrivacyPolicy and finishes the splash.
        idleFor(4000);
        assertEquals(PrivacyPolicy.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterRunOpensStartFromStoredRows() throws Exception {
        // The stored row and isFirstRun false make this a later run. The server only fails, so
        // every value seen here comes from the stored row.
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
        // Two requests mean one failure led to exactly one retry, not a loop.
        assertEquals(2, requests.get());
    }

    @Test
    public void retryAfterANetworkErrorStoresTheConfigToo() throws Exception {
        // serveAlways fails the first request with 500 and answers the second with this body, the
        // server's row list under message.
        laterBody = "{\"message\":" + startConfigServer().list("com.LorsaRia.GridMaker", "rows") + "}";
        serveAlways(500, "down");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> AdConfig.admobBanner.equals("admob-banner"));
        assertEquals(2, requests.get());
        // The retry's success path stores the row just as a first success would.
        assertEquals(1, DatabaseUtils.queryNumEntries(activity.dbHelper.getReadableDatabase(), "adview"));
    }

    @Test
    public void badJsonRetriesThenFallsBackToStoredRows() throws Exception {
        // A 200 whose body is not JSON is treated like a network error: one retry, then the stored
        // rows.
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
        // 5 s is past the 4 s hand-off, so seeing no start shows that the back press cancelled the
        // hand-off rather than delayed it.
        idleFor(5000);
        assertEquals(null, nextStarted(controller.get()));
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void privacyPolicyNeedsBothBoxesThenEndsTheFirstRun() throws Exception {
        PrivacyPolicy activity = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        assertEquals("file:///android_asset/ppandtu.html", shadowOf(activity.webView).getLastLoadedUrl());
        try (InputStream page = activity.getAssets().open("ppandtu.html")) {
            assertTrue(new String(page.readAllBytes()).contains("Privacy Policy"));
        }

        // One box alone is refused with a toast and no navigation; both boxes are needed.
        activity.firstCheck.setChecked(true);
        activity.acceptButton.performClick();
        assertEquals("Check above options to continue", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted(activity));

        activity.secondCheck.setChecked(true);
        activity.acceptButton.performClick();
        // Accepting clears isFirstRun, which sends later launches to Start.
        assertFalse(application().getSharedPreferences("PREFERENCE", 0).getBoolean("isFirstRun", true));
        assertEquals(Start.class.getName(), nextStarted(activity));
    }

    @Test
    public void homeFetchesTheLinksShowsTheNoticeOnceAndOpensTheSteps() throws Exception {
        startConfigServer();
        AdConfig.link = server.address + "/links/com.LorsaRia.GridMaker";
        Start activity = Robolectric.buildActivity(Start.class).setup().get();

        // The served list has three video links. waitFor is needed because the fetch runs off the
        // main thread.
        waitFor(() -> AdConfig.videoLinks.size() == 3);
        assertEquals(server.address + "/video/1.mp4", AdConfig.videoLinks.get(0));
        assertTrue(shadowOf(activity).getLastRequestedPermission().requestedPermissions.length == 8);

        assertTrue(activity.noticeDialog.isShowing());
        activity.noticeDialog.findViewById(R.id.accept).performClick();
        assertFalse(activity.noticeDialog.isShowing());
        // A second Start has no notice dialog, because accepting it once is remembered.
        assertEquals(null, Robolectric.buildActivity(Start.class).setup().get().noticeDialog);

        activity.findViewById(R.id.start).performClick();
        assertEquals(AgeScreen.class.getName(), nextStarted(activity));
        activity.findViewById(R.id.pp).performClick();
        assertEquals(PrivacyPolicy.class.getName(), nextStarted(activity));
    }

    @Test
    public void offlineHomeKeepsTheNoInternetDialogUntilOnline() {
        ConnectivityManager connectivity = application().getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes Start treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Start activity = Robolectric.buildActivity(Start.class).setup().get();
        Dialog dialog = ShadowDialog.getShownDialogs().stream()
                .filter(shown -> shown.findViewById(R.id.exit) != null).findFirst().get();

        dialog.findViewById(R.id.exit).performClick();
        assertEquals("Please Turn On Internet", ShadowToast.getTextOfLatestToast());
        // While offline the tap only shows a toast, and the dialog stays up.
        assertTrue(dialog.isShowing());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        dialog.findViewById(R.id.exit).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
        assertFalse(dialog.isShowing());
    }

    public void storeRow(String admobBanner, String link) {
        // Fills all fifty columns with "" so insertAdView gets COLUMNS.length values; index 0 is
        // admob_banner and index 48 is link.
        String[] values = new String[DbHelper.COLUMNS.length];
        java.util.Arrays.fill(values, "");
        values[0] = admobBanner;
        values[48] = link;
        new DbHelper(application()).insertAdView(values);
    }
}
