/*
 * Screen that loads a banner into adMobView11 and shows a "Loading.." spinner for 1.5 seconds.
 * Taps on either btn2 or btn3 go to CallNow through the Navigator's showAd.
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

public class ModelServerScreen extends AppCompatActivity {

    public Navigator navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modelserver);

        // Built before the listeners are attached, since both of them read this field.
        navigator= new Navigator(this);

        RelativeLayout mRl = (RelativeLayout) findViewById(R.id.adMobView11);
        // The banner container comes from the layout set just above, so setContentView has to stay
        // first.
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

        ImageView connect1=(ImageView) findViewById(R.id.btn2);
        ImageView connect2=(ImageView) findViewById(R.id.btn3);
        connect1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigator.showAd(new Intent(ModelServerScreen.this, CallNow.class));
            }
        });
        // btn3 builds the same CallNow intent as btn2 with no extras, so CallNow cannot tell which
        // button was used.
        connect2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigator.showAd(new Intent(ModelServerScreen.this, CallNow.class));
            }
        });

    }
}
