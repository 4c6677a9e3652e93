/*
 * Screen that loads a banner into adMobView11 and shows a "Loading.." spinner for 1.5 seconds.
 * Either the male or the female tap is sent to CountryScreen through the Navigator's showAd.
 */
package com.LorsaRia.GridMaker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ads.loader.AdBanner;
import app.ads.loader.Navigator;
import androidx.appcompat.app.AppCompatActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

public class GenderScreen extends AppCompatActivity {

    public Navigator navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gender);

        navigator= new Navigator(this);

        RelativeLayout mRl = (RelativeLayout) findViewById(R.id.adMobView11);
        // This runs after setContentView, so the adMobView11 container already exists when
        // AdBanner receives it.
        new AdBanner(this, mRl).load();

        final KProgressHUD dialog = new KProgressHUD(this);
        dialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        dialog.b("Loading..");
        dialog.f=100;
        dialog.d();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.a();
            }
        }, 1500);

        ImageView male=(ImageView) findViewById(R.id.male);
        ImageView female=(ImageView) findViewById(R.id.female);
        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigator.showAd(new Intent(GenderScreen.this, CountryScreen.class));
            }
        });
        // Both images build the same CountryScreen intent with no extras, so the choice made here
        // is not carried to the next screen.
        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigator.showAd(new Intent(GenderScreen.this, CountryScreen.class));
            }
        });

    }
}
