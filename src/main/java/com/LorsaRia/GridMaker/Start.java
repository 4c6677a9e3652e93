/*
 * Home screen reached after the privacy step. When a network is active, it fetches a JSON list of
 * links from AdConfig.link into AdConfig.adLinks and AdConfig.videoLinks. With no network, it
 * shows a blocking dialog whose button reopens MainActivity once a connection exists. On both
 * paths it then asks for runtime permissions, shows a notice dialog while the "notice" preference
 * is "false", loads a banner, and wires the start image to AgeScreen via the Navigator and the pp
 * image straight to PrivacyPolicy.
 */
package com.LorsaRia.GridMaker;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ads.NoticeListener;
import app.ads.loader.AdBanner;
import app.ads.loader.AdConfig;
import app.ads.loader.AdLink;
import app.ads.loader.Navigator;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Start extends AppCompatActivity {

    public Dialog noticeDialog;
    public Navigator navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);

        // Checked once here; the request is queued only when a network is reported, so an offline
        // launch never touches AdConfig.link.
        if(isNetworkAvailable()) {
            RequestQueue queue = c.p.a.p(this);
            // link is column 48 of the adview table, set by MainActivity;
            // with no row loaded it keeps its previous value.
            StringRequest request = new StringRequest(Request.Method.GET, AdConfig.link, new Response.Listener() {

                @Override
                public void onResponse(Object response) {
                    try {

                        // Expects {"message":[{"id":..,"link":..},..]}; a missing key or malformed
                        // body jumps to the catch, and videoLinks keeps its earlier entries.
                        String jsonString = (String) response;
                        JSONObject obj = new JSONObject(jsonString);
                        JSONArray array = obj.getJSONArray("message");
                        // adLinks is cleared only after the "message" array has parsed, so a body
                        // without it leaves the old list intact. If a later entry lacks "link",
                        // the loop stops partway: with three entries and the second missing
                        // "link", adLinks holds just the first.
                        AdConfig.adLinks.clear();

                        for(int i = 0; i < array.length(); i++){
                            JSONObject showObject = array.getJSONObject(i);
                            AdLink status = new AdLink();
                            // throws when the entry has no "id"
                            showObject.getString("id");

                            // Each AdLink gets only its link field set from the entry.
                            status.link = showObject.getString("link");

                            AdConfig.adLinks.add(status);
                        }

                        // videoLinks is refilled from this response's adLinks, so a later response
                        // replaces the list instead of appending it again.
                        AdConfig.videoLinks.clear();
                        for (int i = 0; i < AdConfig.adLinks.size(); i++) {
                            AdConfig.videoLinks.add(AdConfig.adLinks.get(i).link);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Failures are only logged; adLinks and videoLinks stay as they were.
                    Log.d("Error=",String.valueOf(error));

                }
            });
            // Volley runs the GET off the main thread and delivers onResponse or onErrorResponse
            // back on it, so the code below carries on without waiting.
            queue.add(request);
        }
        else {
            // Offline path: a dialog built from the noninternet layout, with a transparent window
            // background so only the layout's own shapes show.
            final Dialog dialog = new Dialog(this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View view = getLayoutInflater().inflate(R.layout.noninternet, null);

            Rect displayRectangle = new Rect();
            Window window = this.getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            // Minimum width is 90% of the visible frame; on a frame 1080 px wide that is
            // (int)(1080 * 0.90f) = 972 px.
            view.setMinimumWidth((int) (displayRectangle.width() * 0.90f));
            dialog.setContentView(view);

            dialog.setCanceledOnTouchOutside(false);
            // With both flags off, neither an outside touch nor the back key closes the dialog;
            // the exit button is the only path that dismisses it.
            dialog.setCancelable(false);

            Button exit = view.findViewById(R.id.exit);
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check is repeated on each tap. Once online, MainActivity starts again,
                    // so the config request and the ad settings load afresh, and this screen
                    // finishes. Offline taps only show the toast.
                    if (isNetworkAvailable()) {
                        Intent intent = new Intent(Start.this, MainActivity.class);
                        startActivity(intent);
                        finish();

                        dialog.dismiss();
                    } else
                        Toast.makeText(Start.this, "Please Turn On Internet", Toast.LENGTH_LONG).show();
                }
            });

            dialog.show();
        }


        // Reached on both the online and the offline path.
        this.requestPermissions();

        SharedPreferences sp = getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        // A missing "notice" key reads as "false", so the dialog shows on a fresh install, and the
        // case-blind comparison also matches "FALSE". Only the value under "notice" in
        // "sharedPreferences", a file separate from MainActivity's "PREFERENCE", decides this.
        String first = sp.getString("notice", "false");
        if (first.equalsIgnoreCase("false")) {

            noticeDialog = new Dialog(this, R.style.Transparent);
            noticeDialog.setContentView(R.layout.notice);
            ImageView update = noticeDialog.findViewById(R.id.accept);
            update.setOnClickListener(new NoticeListener(this));
            if (!isFinishing())
                noticeDialog.show();
        }

        // Created before the click listeners that read it; nothing above uses it.
        navigator= new Navigator(this);

        RelativeLayout mRl = (RelativeLayout) findViewById(R.id.adMobView11);
        AdBanner adBanner = new AdBanner(this,mRl);
        adBanner.load();

        ImageView start=(ImageView) findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigator.showAd(new Intent(Start.this, AgeScreen.class));
            }
        });

        ImageView pp=(ImageView) findViewById(R.id.pp);
        pp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Start.this, PrivacyPolicy.class));
            }
        });

    }

    /**
     * Returns true only when an active network exists and is connected or connecting. With no
     * active network, for example when every connection is switched off, getActiveNetworkInfo
     * gives null and the result stays false.
     */
    public boolean isNetworkAvailable() {
        boolean isAvailable = false;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting())
            isAvailable = true;

        return isAvailable;
    }

    /**
     * Acts only on API 21 and above. If any one of the eight permissions is not granted, all eight
     * are requested together under request code 1, including ones already held. When every check
     * passes, nothing is requested.
     */
    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            boolean permissionINTERNET = ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET ) == PackageManager.PERMISSION_GRANTED;
            boolean permissionSYSTEM_ALERT_WINDOW= ContextCompat.checkSelfPermission(this, Manifest.permission.SYSTEM_ALERT_WINDOW) == PackageManager.PERMISSION_GRANTED;
            boolean permission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
            boolean permissionCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            boolean permission2 = ContextCompat.checkSelfPermission(this, Manifest.permission.CHANGE_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
            boolean permission3 = ContextCompat.checkSelfPermission(this, Manifest.permission.MODIFY_AUDIO_SETTINGS) == PackageManager.PERMISSION_GRANTED;
            boolean permissionRECORD_AUDIO= ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
            boolean permissionroidCAPTURE_VIDEO_OUTPUT= ContextCompat.checkSelfPermission(this, Manifest.permission.CAPTURE_VIDEO_OUTPUT) == PackageManager.PERMISSION_GRANTED;

            if (!permissionINTERNET || !permissionSYSTEM_ALERT_WINDOW|| !permission || !permissionCamera ||
                    !permission2 || !permission3|| !permissionRECORD_AUDIO|| !permissionroidCAPTURE_VIDEO_OUTPUT) {
                String[] PERMISSIONS = {
                        Manifest.permission.CAMERA,
                        Manifest.permission.SYSTEM_ALERT_WINDOW,
                        Manifest.permission.CHANGE_NETWORK_STATE,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.CAPTURE_VIDEO_OUTPUT,
                };

                ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
            }
        }
    }

}
