/*
 * Shows a five-second countdown before a simulated call and then opens VideoCallScreen with one
 * link from AdConfig.videoLinks. Each visit advances a shared index so that successive visits
 * cycle through the list. If no link is configured or the list is empty, it returns to
 * MainActivity and closes this task's activities instead.
 */
package com.LorsaRia.GridMaker;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.loader.AdConfig;

public class Videocall extends AppCompatActivity {

    public TextView timerText;

    public CountDownTimer countDownTimer = null;

    /**
     * Back presses only show a toast, so the countdown cannot be left with the back key.
     */
    public void onBackPressed() {
        Toast.makeText(this, "Please Wait..", Toast.LENGTH_SHORT).show();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.meetnow);
        // On this path no timer is created, which is why onDestroy checks for null.
        if (AdConfig.link.equals("")) {
            startActivity(new Intent(Videocall.this, MainActivity.class));
            finishAffinity();
            return;
        }
        AdConfig.videoIndex++;
        this.timerText = (TextView) findViewById(R.id.tvtime);
        // Runs for 5000 ms with a tick every 1000 ms. Integer division drops the remainder, so
        // 4,500 ms left shows as 4 seconds.
        this.countDownTimer = new CountDownTimer(5000, 1000) {
            public void onFinish() {
                Videocall.this.timerText.setText("Connecting...");
                // An empty list sends the user back to MainActivity even when a link was
                // configured.
                if (AdConfig.videoLinks.size() == 0) {
                    Videocall.this.startActivity(new Intent(Videocall.this, MainActivity.class));
                    Videocall.this.finishAffinity();
                    return;
                }
                Intent intent;
                // The index goes up once per visit in onCreate. Once it reaches the list size it
                // is set back to 0. For example, with 3 links and a start of 0 it goes 1, 2, 0, 1.
                if (AdConfig.videoIndex < AdConfig.videoLinks.size()) {
                    intent = new Intent(Videocall.this, VideoCallScreen.class);
                } else {
                    AdConfig.videoIndex = 0;
                    intent = new Intent(Videocall.this, VideoCallScreen.class);
                }
                // VideoCallScreen reads this "link" extra as the address of the video to play.
                intent.putExtra("link", AdConfig.videoLinks.get(AdConfig.videoIndex));
                Videocall.this.startActivity(intent);
                Videocall.this.finish();
            }

            public void onTick(long j) {
                Videocall.this.timerText.setText("Starting in " + (j / 1000) + " Second.");
            }
        };
        this.countDownTimer.start();
    }

    /**
     * Cancels the countdown so a destroyed or recreated screen does not open the call as well.
     */
    @Override
    public void onDestroy() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
