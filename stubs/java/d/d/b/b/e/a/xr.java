// Stand-in for Google's Mobile Ads SDK internals (not served here): an app-open ad loader. a0 answers after a short delay: a non-empty unit id
// loads an ad, an empty one fails.
package d.d.b.b.e.a;

import android.os.Handler;
import android.os.Looper;

import d.d.b.b.a.m;
import d.d.b.b.a.v.a;

public class xr {
    public kk listener;

    public void j1(hq orientation) {
    }

    public void L1(kk listener) {
        this.listener = listener;
    }

    public void a0(ot request) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener.adUnitId.isEmpty()) {
                listener.callback.a(new m("No ad unit id"));
            } else {
                listener.callback.b(new a());
            }
        }, 200);
    }
}
