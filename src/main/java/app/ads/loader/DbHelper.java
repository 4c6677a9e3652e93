/*
 * Keeps config rows in a SQLite table, adview, as plain text, with one column for each AdConfig
 * field. COLUMNS sets both the table schema and the number of placeholders in each insert, so
 * every stored row has COLUMNS.length values. insertAdConfig copies AdConfig's static fields in
 * that same order, and callers such as the tests' storeRow fill a raw array indexed by it.
 */
package app.ads.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Collections;

/**
 * Holds the adview table: one text column for each key of a config row, in insertAdView's order.
 */
public class DbHelper extends SQLiteOpenHelper {

    /**
     * Fifty names whose positions matter, because inserts bind values by position and not by name:
     * link sits at index 48 and link1 at 49.
     */
    public static final String[] COLUMNS = {"admob_banner", "admob_inter", "admob_banner1", "admob_inter1",
            "admob_intervid", "admob_native", "admob_reward", "fb_banner", "fb_inter", "fb_banner1", "fb_inter1",
            "fb_reward", "fb_native", "fb_nativebanner", "web_link", "startapp", "isupdate", "console", "loadersec",
            "admob_inter2", "admob_inter3", "admob_inter4", "admob_banner2", "admob_banner3", "admob_banner4",
            "admob_native1", "admob_native2", "admob_native3", "admob_native4", "fb_inter2", "fb_inter3", "fb_inter4",
            "fb_banner2", "fb_banner3", "fb_banner4", "fb_native1", "fb_native2", "fb_native3", "fb_native4",
            "admob_count", "fb_count", "show_ads", "admob_open", "admob_intervid1", "admob_reward1", "fb_intervid1",
            "fb_nativebanner1", "fb_reward1", "link", "link1"};

    /**
     * SQLiteOpenHelper opens adview.db and calls onCreate only when the file does not exist yet,
     * so editing COLUMNS leaves an existing table unchanged while the version stays 1.
     */
    public DbHelper(Context context) {
        super(context, "adview.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Joining with " text, " and ending with " text)" gives every column a type: create table
        // adview (admob_banner text, admob_inter text, ..., link1 text).
        db.execSQL("create table adview (" + String.join(" text, ", COLUMNS) + " text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores one row; the values come in COLUMNS order.
     */
    public void insertAdView(String... values) {
        // Builds one ? per column, fifty in all, joined as ?,?,...,?. The values bind in order, so
        // callers must pass them in COLUMNS order, one for each column.
        getWritableDatabase().execSQL("insert into adview values ("
                + String.join(",", Collections.nCopies(COLUMNS.length, "?")) + ")", values);
    }

    /**
     * Stores AdConfig's current fields as one row, as both config listeners do for each row.
     */
    public void insertAdConfig() {
        // All arguments are strings, so the compiler cannot catch a swap. This order must
        // match COLUMNS exactly.
        insertAdView(AdConfig.admobBanner, AdConfig.admobInter, AdConfig.admobBanner1,
                AdConfig.admobInter1, AdConfig.admobInterVid, AdConfig.admobNative, AdConfig.admobReward,
                AdConfig.fbBanner, AdConfig.fbInter, AdConfig.fbBanner1, AdConfig.fbInter1, AdConfig.fbReward,
                AdConfig.fbNative, AdConfig.fbNativeBanner, AdConfig.webLink, AdConfig.startApp,
                AdConfig.isUpdate, AdConfig.console, AdConfig.loaderSec, AdConfig.admobInter2,
                AdConfig.admobInter3, AdConfig.admobInter4, AdConfig.admobBanner2, AdConfig.admobBanner3,
                AdConfig.admobBanner4, AdConfig.admobNative1, AdConfig.admobNative2, AdConfig.admobNative3,
                AdConfig.admobNative4, AdConfig.fbInter2, AdConfig.fbInter3, AdConfig.fbInter4,
                AdConfig.fbBanner2, AdConfig.fbBanner3, AdConfig.fbBanner4, AdConfig.fbNative1,
                AdConfig.fbNative2, AdConfig.fbNative3, AdConfig.fbNative4, AdConfig.admobCount,
                AdConfig.fbCount, AdConfig.showAds, AdConfig.admobOpen, AdConfig.admobInterVid1,
                AdConfig.admobReward1, AdConfig.fbInterVid1, AdConfig.fbNativeBanner1, AdConfig.fbReward1,
                AdConfig.link, AdConfig.link1);
    }
}
