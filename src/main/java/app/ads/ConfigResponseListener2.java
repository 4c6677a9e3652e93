/*
 * Handles a successful Volley string response holding the ad configuration. The body is parsed as
 * JSON, the adview table is emptied through the activity's database helper, and each element of
 * the message array is copied into AdConfig's static fields and saved with insertAdConfig.
 * AdConfig is shared static state, so any code reading it sees each new value as soon as it is
 * assigned. ErrorListener covers network failures in the same way that the catch block here covers
 * parse failures: both call loadAdConfig again.
 */
package app.ads;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.LorsaRia.GridMaker.MainActivity;

import app.ads.loader.AdConfig;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a JSON object whose "message" array fills every AdConfig field and replaces the adview
 * table's rows. If parsing fails, activity.loadAdConfig() is called again.
 */
public class ConfigResponseListener2 implements Response.Listener {
	/**
	 * Supplies both the dbHelper that stores the config and the loadAdConfig method used to retry.
	 */
	public final MainActivity activity;

	public ConfigResponseListener2(MainActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Volley hands over the body as an Object. It is cast to String, so the request must deliver a
	 * String; any other type throws ClassCastException, which is not caught here.
	 */
	@Override
	public void onResponse(Object response) {

		try {
			JSONObject jsonobj = new JSONObject((String) response);
			// getJSONArray throws JSONException when "message" is missing or is not an array. This
			// happens before the delete, so the stored adview rows survive a body without a valid
			// message array.
			JSONArray jsonarray = jsonobj.getJSONArray("message");

			SQLiteOpenHelper dbHelper = activity.dbHelper;
			// getClass() dereferences the helper, so a null dbHelper fails here with
			// NullPointerException, which the JSONException handler below does not catch.
			dbHelper.getClass();

			// A failure to open the database or to run the delete is swallowed, and parsing still
			// goes on to assign fields and insert rows.
			try {
				SQLiteDatabase db = dbHelper.getWritableDatabase();
				db.execSQL("delete from adview");
			} catch (Exception ignored) {
			}

			// Each element overwrites every field, so the last element wins, while adview keeps
			// them all. An empty array leaves AdConfig unchanged, but adview has already been
			// emptied. A missing key throws JSONException partway through, and the fields assigned
			// before it keep their new values.
			for (int i = 0; i < jsonarray.length(); i++) {
				JSONObject explrObject = jsonarray.getJSONObject(i);
				AdConfig.admobBanner = explrObject.getString("admob_banner");
				AdConfig.admobInter = explrObject.getString("admob_inter");
				AdConfig.admobBanner1 = explrObject.getString("admob_banner1");
				AdConfig.admobInter1 = explrObject.getString("admob_inter1");
				AdConfig.admobInterVid = explrObject.getString("admob_intervid");
				AdConfig.admobNative = explrObject.getString("admob_native");
				AdConfig.admobReward = explrObject.getString("admob_reward");
				AdConfig.fbBanner = explrObject.getString("fb_banner");
				AdConfig.fbInter = explrObject.getString("fb_inter");
				AdConfig.fbBanner1 = explrObject.getString("fb_banner1");
				AdConfig.fbInter1 = explrObject.getString("fb_inter1");
				AdConfig.fbReward = explrObject.getString("fb_reward");
				AdConfig.fbNative = explrObject.getString("fb_native");
				AdConfig.fbNativeBanner = explrObject.getString("fb_nativebanner");
				AdConfig.webLink = explrObject.getString("web_link");
				AdConfig.startApp = explrObject.getString("startapp");
				AdConfig.isUpdate = explrObject.getString("isupdate");
				AdConfig.console = explrObject.getString("console");
				AdConfig.loaderSec = explrObject.getString("loadersec");
				AdConfig.admobInter2 = explrObject.getString("admob_inter2");
				AdConfig.admobInter3 = explrObject.getString("admob_inter3");
				AdConfig.admobInter4 = explrObject.getString("admob_inter4");
				AdConfig.admobBanner2 = explrObject.getString("admob_banner2");
				AdConfig.admobBanner3 = explrObject.getString("admob_banner3");
				AdConfig.admobBanner4 = explrObject.getString("admob_banner4");
				AdConfig.admobNative1 = explrObject.getString("admob_native1");
				AdConfig.admobNative2 = explrObject.getString("admob_native2");
				AdConfig.admobNative3 = explrObject.getString("admob_native3");
				AdConfig.admobNative4 = explrObject.getString("admob_native4");
				AdConfig.fbInter2 = explrObject.getString("fb_inter2");
				AdConfig.fbInter3 = explrObject.getString("fb_inter3");
				AdConfig.fbInter4 = explrObject.getString("fb_inter4");
				AdConfig.fbBanner2 = explrObject.getString("fb_banner2");
				AdConfig.fbBanner3 = explrObject.getString("fb_banner3");
				AdConfig.fbBanner4 = explrObject.getString("fb_banner4");
				AdConfig.fbNative1 = explrObject.getString("fb_native1");
				AdConfig.fbNative2 = explrObject.getString("fb_native2");
				AdConfig.fbNative3 = explrObject.getString("fb_native3");
				AdConfig.fbNative4 = explrObject.getString("fb_native4");
				AdConfig.admobCount = explrObject.getString("admob_count");
				AdConfig.fbCount = explrObject.getString("fb_count");
				AdConfig.showAds = explrObject.getString("show_ads");
				AdConfig.admobOpen = explrObject.getString("admob_open");
				AdConfig.admobInterVid1 = explrObject.getString("admob_intervid1");
				AdConfig.admobReward1 = explrObject.getString("admob_reward1");
				AdConfig.fbInterVid1 = explrObject.getString("fb_intervid1");
				AdConfig.fbNativeBanner1 = explrObject.getString("fb_nativebanner1");
				AdConfig.fbReward1 = explrObject.getString("fb_reward1");
				AdConfig.link = explrObject.getString("link");
				AdConfig.link1 = explrObject.getString("link1");

				// Stored as ConfigResponseListener does, so later launches read this config back.
				activity.dbHelper.insertAdConfig();
			}

		} catch (JSONException jsonException) {
			// Runs only for JSONException. Each such failure triggers one more loadAdConfig call
			// before the stack trace is printed.
			activity.loadAdConfig();
			jsonException.printStackTrace();
		}
	}
}
