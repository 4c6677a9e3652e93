/*
 * Screen that shows the bundled ppandtu.html page in a WebView and lets the user continue only
 * after ticking both check boxes. Accepting stores false under "isFirstRun" in the "PREFERENCE"
 * file, which MainActivity reads to skip this screen later. It then opens Start and finishes the
 * activities beneath it in the task.
 */
package com.LorsaRia.GridMaker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicy extends AppCompatActivity {

    public WebView webView;
    public Button acceptButton;
    public CheckBox firstCheck, secondCheck;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy);

        webView  = findViewById(R.id.termsweb);
        acceptButton  = findViewById(R.id.accept_button);

        firstCheck  = findViewById(R.id.first_check);
        secondCheck  = findViewById(R.id.second_check);

        webView.loadUrl("file:///android_asset/ppandtu.html");

        // JavaScript is on for every page this WebView loads, including links followed from the
        // bundled page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setWebViewClient(new PrivacyWebViewClient());

        acceptButton.setOnClickListener(new AcceptClickListener());

    }

    /**
     * Only shouldOverrideUrlLoading changes behaviour; the other three overrides just call the
     * WebViewClient defaults.
     */
    public class PrivacyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Loading the url and returning true means every clicked link, local or remote, opens
            // in this same WebView.
            view.loadUrl(url);

            return true;

        }

    }


    public class AcceptClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Both boxes must be ticked; with either one clear, only the toast is shown and
            // nothing is stored.
            if (firstCheck.isChecked() && secondCheck.isChecked()) {
                getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).apply();
                startActivity(new Intent(PrivacyPolicy.this, Start.class));
                // finishAffinity closes this activity and those below it in the task, so back from
                // Start cannot reach this screen or any earlier one.
                finishAffinity();
            } else {
                Toast.makeText(getApplicationContext(), "Check above options to continue", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
