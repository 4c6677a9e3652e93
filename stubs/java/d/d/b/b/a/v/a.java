// Stand-in for Google's Mobile Ads SDK (not served here): an app-open ad and its load callback a_2. Showing reports it shown, then
// closed.
package d.d.b.b.a.v;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import d.d.b.b.a.l;
import d.d.b.b.a.m;

public class a {

    public l callback;

    public void a(l callback) {
        this.callback = callback;
    }

    public void b(Activity activity) {
        callback.c();
        new Handler(Looper.getMainLooper()).postDelayed(callback::a, 200);
    }

    public abstract static class a_2 {

        public void a(m error) {
        }

        public void b(Object appOpenAd) {
        }
    }
}
