/*
 * Screen that shows a "Loading.." spinner for 1.5 seconds and opens a dark-themed country picker
 * dialog when the selectcountry text is tapped. A tap on the go image passes an intent for
 * ModelServerScreen to its Navigator's showAd. The picker is given an e with no methods overridden
 * as its listener.
 */
package com.LorsaRia.GridMaker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.loader.Navigator;
import androidx.appcompat.app.AppCompatActivity;
import com.kaopiz.kprogresshud.KProgressHUD;
import d.g.a.d_2;
import d.g.a.e;
import d.g.a.f;

public class CountryScreen extends AppCompatActivity {

    public Navigator navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.country);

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

        TextView btn=(TextView) findViewById(R.id.selectcountry);
        ImageView imgc=(ImageView) findViewById(R.id.imgc);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The theme goes into d_2's static r0 before show, so it is shared by every d_2
                // picker, not just this one.
                final f pickerTheme = f.DARK;
                final d_2 countryPickerDialog = new d_2();
                Bundle arguments = new Bundle();
                // Arguments have to be set before the fragment is shown; the title travels under
                // the "dialogTitle" key.
                arguments.putString("dialogTitle", "Select CountryScreen");
                d_2.r0 = pickerTheme;
                countryPickerDialog.setArguments(arguments);
                countryPickerDialog.q0 = new e() {};
                // "COUNTRY_PICKER" is the fragment-manager tag, so the open dialog can be looked
                // up later with findFragmentByTag.
                countryPickerDialog.show(getSupportFragmentManager(), "COUNTRY_PICKER");
            }
        });

        ImageView start=(ImageView) findViewById(R.id.go);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigator.showAd(new Intent(CountryScreen.this, ModelServerScreen.class));
            }
        });

    }
}
