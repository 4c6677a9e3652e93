// Stand-in for Facebook's Audience Network SDK (not served here): a banner view. buildLoadAdConfig() and its builder are the view itself. A
// load answers after a short delay: a non-empty placement id shows a plain placeholder, an empty one
// fails.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {

    public final String placementId;
    public AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
    }

    public AdView buildLoadAdConfig() {
        return this;
    }

    public AdView withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public AdView build() {
        return this;
    }

    public void loadAd(AdView config) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (placementId.isEmpty()) {
                listener.onError(this, new AdError("No placement id"));
            } else {
                setText("Facebook banner");
                setGravity(Gravity.CENTER);
                setTextColor(Color.WHITE);
                setBackgroundColor(0xFF1565C0);
                listener.onAdLoaded(this);
            }
        }, 200);
    }
}
