// Stand-in for Google's Mobile Ads SDK (not served here): a banner view. A load answers after a short delay: a non-empty unit id
// shows a plain placeholder, an empty one tells the listener it failed.
package d.d.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class i extends TextView {

    public String adUnitId = "";
    public c_2 listener;

    public i(Context context) {
        super(context);
    }

    public void setAdSize(g size) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(f request) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!adUnitId.isEmpty()) {
                setText("AdMob banner");
                setGravity(Gravity.CENTER);
                setTextColor(Color.WHITE);
                setBackgroundColor(0xFF2E7D32);
            } else if (listener != null) {
                listener.c(new m("No ad unit id"));
            }
        }, 200);
    }
}
