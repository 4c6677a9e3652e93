// Stand-in for Google's Mobile Ads SDK (not served here): an interstitial. A load answers after a short delay: a non-empty unit id
// loads, an empty one fails. Showing reports it shown, then closed.
package d.d.b.b.a.b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.d.b.b.a.f;
import d.d.b.b.a.l;
import d.d.b.b.a.m;

public class a {

    public l callback;

    public static void a(Context context, String adUnitId, f request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (adUnitId.isEmpty()) {
                loadCallback.a(new m("No ad unit id"));
            } else {
                loadCallback.b(new a());
            }
        }, 200);
    }

    public void b(l callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        callback.c();
        new Handler(Looper.getMainLooper()).postDelayed(callback::a, 200);
    }
}
