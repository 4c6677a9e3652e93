/*
 * Screen that shows the agescreen layout with a spinning "Loading.." dialog for its first 1.5
 * seconds. When the go image is tapped, it hands an intent for GenderScreen to its Navigator's
 * showAd.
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

public class AgeScreen extends AppCompatActivity {

    public Navigator navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agescreen);

        // Built before the listener below is attached, because that listener reads this field.
        navigator= new Navigator(this);

        c.p.a.g(this);

        final KProgressHUD dialog = new KProgressHUD(this);
        dialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        dialog.b("Loading..");
        dialog.f=100;
        dialog.d();
        // The Handler binds to the main thread's looper because onCreate runs there, so the
        // dismissal also runs on the UI thread, 1500 ms after the dialog appeared.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.a();
            }
        }, 1500);

        ImageView start = (ImageView) findViewById(R.id.go);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigator.showAd(new Intent(AgeScreen.this, GenderScreen.class));
            }
        });

    }
}
