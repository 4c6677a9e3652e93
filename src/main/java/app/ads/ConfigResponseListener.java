/*
 * Handles the server's ad configuration reply. It parses the "message" array, clears the adview
 * table, and then copies each element's fields into the static AdConfig fields before calling
 * insertAdConfig for that element. Because every element overwrites the same static fields,
 * AdConfig ends up holding the values of the last element that was read. Any JSON failure hands
 * control to MainActivity.postAppInfo, the same path the error listener takes.
 */
package app.ads;

import android.database.sqlite.SQLiteOpenHelper;

import com.LorsaRia.GridMaker.MainActivity;

import app.ads.loader.AdConfig;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigResponseListener implements Response.Listener {

    public final MainActivity activity;

    public ConfigResponseListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onResponse(Object response) {

        // The cast assumes the request delivers its body as a String; any other type throws
        // ClassCastException, which the JSONException handler below does not catch.
        String response2 = (String) response;
        try {
            // A missing "message" key or a value that is not an array throws JSONException before
            // anything is deleted, so the stored rows stay as they were.
            JSONArray optJSONArray = new JSONObject(response2).getJSONArray("message");
            SQLiteOpenHelper dBHelper = activity.dbHelper;

            try {
                // The delete runs before the loop, so an empty array leaves the table empty and
                // AdConfig unchanged; a failure to delete is ignored and the inserts still go
                // ahead.
                dBHelper.getWritableDatabase().execSQL("delete from adview");

            } catch (Exception unused) {
            }
            for (int i = 0; i < optJSONArray.length(); i++) {
                JSONObject optJSONObject = optJSONArray.getJSONObject(i);
                // getString throws on any missing key. If element 1 of three lacks "link1", for
                // example, element 0 has already been inserted, element 1 is partly copied into
                // AdConfig, and control jumps to the catch without element 2 ever being read.
                AdConfig.admobBanner = optJSONObject.getString("admob_banner");
                AdConfig.admobInter = optJSONObject.getString("admob_inter");
                AdConfig.admobBanner1 = optJSONObject.getString("admob_banner1");
                AdConfig.admobInter1 = optJSONObject.getString("admob_inter1");
                AdConfig.admobInterVid = optJSONObject.getString("admob_intervid");
                AdConfig.admobNative = optJSONObject.getString("admob_native");
                AdConfig.admobReward = optJSONObject.getString("admob_reward");
                AdConfig.fbBanner = optJSONObject.getString("fb_banner");
                AdConfig.fbInter = optJSONObject.getString("fb_inter");
                AdConfig.fbBanner1 = optJSONObject.getString("fb_banner1");
                AdConfig.fbInter1 = optJSONObject.getString("fb_inter1");
                AdConfig.fbReward = optJSONObject.getString("fb_reward");
                AdConfig.fbNative = optJSONObject.getString("fb_native");
                AdConfig.fbNativeBanner = optJSONObject.getString("fb_nativebanner");
                AdConfig.webLink = optJSONObject.getString("web_link");
                AdConfig.startApp = optJSONObject.getString("startapp");
                AdConfig.isUpdate = optJSONObject.getString("isupdate");
                AdConfig.console = optJSONObject.getString("console");
                AdConfig.loaderSec = optJSONObject.getString("loadersec");
                AdConfig.admobInter2 = optJSONObject.getString("admob_inter2");
                AdConfig.admobInter3 = optJSONObject.getString("admob_inter3");
                AdConfig.admobInter4 = optJSONObject.getString("admob_inter4");
                AdConfig.admobBanner2 = optJSONObject.getString("admob_banner2");
                AdConfig.admobBanner3 = optJSONObject.getString("admob_banner3");
                AdConfig.admobBanner4 = optJSONObject.getString("admob_banner4");
                AdConfig.admobNative1 = optJSONObject.getString("admob_native1");
                AdConfig.admobNative2 = optJSONObject.getString("admob_native2");
                AdConfig.admobNative3 = optJSONObject.getString("admob_native3");
                AdConfig.admobNative4 = optJSONObject.getString("admob_native4");
                AdConfig.fbInter2 = optJSONObject.getString("fb_inter2");
                AdConfig.fbInter3 = optJSONObject.getString("fb_inter3");
                AdConfig.fbInter4 = optJSONObject.getString("fb_inter4");
                AdConfig.fbBanner2 = optJSONObject.getString("fb_banner2");
                AdConfig.fbBanner3 = optJSONObject.getString("fb_banner3");
                AdConfig.fbBanner4 = optJSONObject.getString("fb_banner4");
                AdConfig.fbNative1 = optJSONObject.getString("fb_native1");
                AdConfig.fbNative2 = optJSONObject.getString("fb_native2");
                AdConfig.fbNative3 = optJSONObject.getString("fb_native3");
                AdConfig.fbNative4 = optJSONObject.getString("fb_native4");
                AdConfig.admobCount = optJSONObject.getString("admob_count");
                AdConfig.fbCount = optJSONObject.getString("fb_count");
                AdConfig.showAds = optJSONObject.getString("show_ads");
                AdConfig.admobOpen = optJSONObject.getString("admob_open");
                AdConfig.admobInterVid1 = optJSONObject.getString("admob_intervid1");
                AdConfig.admobReward1 = optJSONObject.getString("admob_reward1");
                AdConfig.fbInterVid1 = optJSONObject.getString("fb_intervid1");
                AdConfig.fbNativeBanner1 = optJSONObject.getString("fb_nativebanner1");
                AdConfig.fbReward1 = optJSONObject.getString("fb_reward1");
                AdConfig.link = optJSONObject.getString("link");
                AdConfig.link1 = optJSONObject.getString("link1");


                // insertAdConfig runs once per element, after all of that element's values have
                // been copied.
                activity.dbHelper.insertAdConfig();
            }

        } catch (JSONException e3) {
            // The fallback runs for any JSON failure, including one that occurs after some
            // elements were already stored.
            MainActivity.postAppInfo(activity);
            e3.printStackTrace();
        }
    }
}
