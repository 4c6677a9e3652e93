/*
 * Launch screen that starts a POST to a remote config endpoint and at once copies the stored ad
 * settings from the local adview table into AdConfig's static fields. After 4 seconds in the
 * foreground it moves on to PrivacyPolicy on first run, or to Start afterwards. The pending move
 * lives on one main-thread Handler: onPause, onDestroy and onBackPressed all clear it, and
 * onResume posts it again.
 */
package com.LorsaRia.GridMaker;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ads.ConfigResponseListener;
import app.ads.ErrorResponseListener;
import app.ads.ConfigResponseListener2;
import app.ads.ErrorListener;
import app.ads.loader.AdConfig;
import app.ads.loader.DbHelper;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

public class MainActivity extends AppCompatActivity {

    public static final int START_STATE = 0;
    /**
     * Main-looper Handler shared by onResume, which posts the delayed navigation, and by the three
     * methods that remove it; removeCallbacksAndMessages(null) clears everything queued on it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public DbHelper dbHelper;

    /**
     * Static twin of the request in onCreate: same method and URL, but answered by
     * ConfigResponseListener2 and ErrorListener, which both fall back to loadAdConfig.
     */
    public static void postAppInfo(MainActivity activity) {
        RequestQueue queue = c.p.a.p(activity);
        // The URL is whatever c.p.a.a returns for this string, with the package name appended.
        StringRequest request = new StringRequest(
                Request.Method.POST,
                c.p.a.a("\u00c2\u00ce\u00ce\u00ca\u00cd\u00d6\u00d7\u00d7\u00bb\u00ca\u00ca\u00bd\u00cc\u00bf\u00bb\u00ce\u00c3\u00c9\u00c8\u00c3\u00c8\u00c0\u00c9\u00ce\u00bf\u00bd\u00c2\u00d8\u00bd\u00c9\u00c7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9") +
                        activity.getPackageName(),
                new ConfigResponseListener2(activity),
                new ErrorListener(activity));

        queue.add(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // dbHelper has to exist before loadAdConfig runs at the end of onCreate.
        dbHelper = new DbHelper(this);
        RequestQueue queue = c.p.a.p(this);
        StringRequest request = new StringRequest(
                Request.Method.POST,
                c.p.a.a("\u00c2\u00ce\u00ce\u00ca\u00cd\u00d6\u00d7\u00d7\u00bb\u00ca\u00ca\u00bd\u00cc\u00bf\u00bb\u00ce\u00c3\u00c9\u00c8\u00c3\u00c8\u00c0\u00c9\u00ce\u00bf\u00bd\u00c2\u00d8\u00bd\u00c9\u00c7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9") +
                        getPackageName(),
                new ConfigResponseListener(this),
                new ErrorResponseListener(this));

        // Volley delivers the reply later on the main thread, so loadAdConfig below reads the
        // table as it is now, before ConfigResponseListener sees this response.
        queue.add(request);
        loadAdConfig();
    }

    /**
     * Copies columns 0 through 49 of each adview row into AdConfig by position. Every row writes
     * the same fields, so with two rows the second row's values are what remain. With no rows
     * nothing is assigned and every field keeps its earlier value. Reordering the table's columns
     * would shift values into the wrong fields.
     */
    public final void loadAdConfig() {
        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("select * from adview", null);

        while (cursor.moveToNext()) {

            AdConfig.admobBanner = cursor.getString(0);
            AdConfig.admobInter = cursor.getString(1);
            AdConfig.admobBanner1 = cursor.getString(2);
            AdConfig.admobInter1 = cursor.getString(3);
            AdConfig.admobInterVid = cursor.getString(4);
            AdConfig.admobNative = cursor.getString(5);
            AdConfig.admobReward = cursor.getString(6);
            AdConfig.fbBanner = cursor.getString(7);
            AdConfig.fbInter = cursor.getString(8);
            AdConfig.fbBanner1 = cursor.getString(9);
            AdConfig.fbInter1 = cursor.getString(10);
            AdConfig.fbReward = cursor.getString(11);
            AdConfig.fbNative = cursor.getString(12);
            AdConfig.fbNativeBanner = cursor.getString(13);
            AdConfig.webLink = cursor.getString(14);
            AdConfig.startApp = cursor.getString(15);
            AdConfig.isUpdate = cursor.getString(16);
            AdConfig.console = cursor.getString(17);
            AdConfig.loaderSec = cursor.getString(18);
            AdConfig.admobInter2 = cursor.getString(19);
            AdConfig.admobInter3 = cursor.getString(20);
            AdConfig.admobInter4 = cursor.getString(21);
            AdConfig.admobBanner2 = cursor.getString(22);
            AdConfig.admobBanner3 = cursor.getString(23);
            AdConfig.admobBanner4 = cursor.getString(24);
            AdConfig.admobNative1 = cursor.getString(25);
            AdConfig.admobNative2 = cursor.getString(26);
            AdConfig.admobNative3 = cursor.getString(27);
            AdConfig.admobNative4 = cursor.getString(28);
            AdConfig.fbInter2 = cursor.getString(29);
            AdConfig.fbInter3 = cursor.getString(30);
            AdConfig.fbInter4 = cursor.getString(31);
            AdConfig.fbBanner2 = cursor.getString(32);
            AdConfig.fbBanner3 = cursor.getString(33);
            AdConfig.fbBanner4 = cursor.getString(34);
            AdConfig.fbNative1 = cursor.getString(35);
            AdConfig.fbNative2 = cursor.getString(36);
            AdConfig.fbNative3 = cursor.getString(37);
            AdConfig.fbNative4 = cursor.getString(38);
            AdConfig.admobCount = cursor.getString(39);
            AdConfig.fbCount = cursor.getString(40);
            AdConfig.showAds = cursor.getString(41);
            AdConfig.admobOpen = cursor.getString(42);
            AdConfig.admobInterVid1 = cursor.getString(43);
            AdConfig.admobReward1 = cursor.getString(44);
            AdConfig.fbInterVid1 = cursor.getString(45);
            AdConfig.fbNativeBanner1 = cursor.getString(46);
            AdConfig.fbReward1 = cursor.getString(47);
            AdConfig.link = cursor.getString(48);
            AdConfig.link1 = cursor.getString(49);


        }
        cursor.close();
    }

    /**
     * Pausing at 3 s, for example, cancels the pending move. Resuming then waits another full 4000
     * ms rather than the remaining 1000.
     */
    public void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                // "isFirstRun" defaults to true, so PrivacyPolicy is shown until its accept button
                // stores false under the same "PREFERENCE" file and key.
                if (getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("isFirstRun", true)){
                    startActivity(new Intent(MainActivity.this, PrivacyPolicy.class));
                } else {
                    startActivity(new Intent(MainActivity.this, Start.class));
                }
                // Finishing removes this screen from the back stack, so backing out of the next
                // screen does not land here.
                finish();
            }
        }, 4000L);

    }

    @Override
    public void onBackPressed() {
        h.a();
        // Removing the callbacks stops the delayed navigation from firing after back is pressed;
        // super.onBackPressed is not called here.
        handler.removeCallbacksAndMessages(null);
    }
}
