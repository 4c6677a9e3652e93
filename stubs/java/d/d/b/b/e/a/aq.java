// Stand-in for Google's Mobile Ads SDK internals (not served here): turns a request into the form a loader takes.
package d.d.b.b.e.a;

import android.content.Context;

public class aq {
    public static final aq a = new aq();

    public ot a(Context context, ot request) {
        return request;
    }
}
