// Stand-in for a helper library (not served here): the request queue, the config server's address
// and an ad call. a() does not read the hidden string it is given: the address comes from the
// system property gridmaker.config.url, which points at the config server stand-in on this machine.
package c.p;

import android.app.Activity;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class a {

    public static RequestQueue p(Context context) {
        return Volley.newRequestQueue(context);
    }

    public static String a(String hidden) {
        return System.getProperty("gridmaker.config.url", "http://127.0.0.1:8080/config?pkg=");
    }

    /** An ad call of the library: the stand-in shows no ad. */
    public static void g(Activity activity) {
    }
}
