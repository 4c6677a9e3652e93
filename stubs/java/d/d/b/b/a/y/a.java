// Stand-in for Google's Mobile Ads SDK (not served here): its log.
package d.d.b.b.a.y;

import android.util.Log;

public class a {

    public static void o3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
