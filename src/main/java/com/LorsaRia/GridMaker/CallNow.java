/*
 * Screen that shows the callnow layout with a "Loading.." spinner for 1.5 seconds. A tap on the
 * callnow image goes to its Navigator's showAd with an intent for Videocall.
 */
package com.LorsaRia.GridMaker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import app.ads.loader.Navigator;
import androidx.appcompat.app.AppCompatActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

public class CallNow extends AppCompatActivity {
    public Navigator navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.callnow);

        navigator= new Navigator(this);

        c.p.a.g(this);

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

        ImageView start=(ImageView) findViewById(R.id.callnow);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is handed to Navigator rather than started here, so any change to how
                // Videocall opens belongs in showAd.
                navigator.showAd(new Intent(CallNow.this, Videocall.class));
            }
        });

    }
}
