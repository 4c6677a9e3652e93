// Stand-in for Google's Mobile Ads SDK internals (not served here): an app-open load callback with its unit id.
package d.d.b.b.e.a;

import d.d.b.b.a.v.a;

public class kk {
    public final a.a_2 callback;
    public final String adUnitId;

    public kk(a.a_2 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
