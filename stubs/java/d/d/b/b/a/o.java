// Stand-in for Google's Mobile Ads SDK (not served here): initialize, and a null check.
package d.d.b.b.a;

import android.content.Context;

import d.d.b.b.a.z.b_2;
import d.d.b.b.a.z.c_2;

public class o {

    public static void i(Context context, c_2 listener) {
        listener.a(new b_2());
    }

    public static void e(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
