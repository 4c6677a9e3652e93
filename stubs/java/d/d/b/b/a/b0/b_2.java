// Stand-in for Google's Mobile Ads SDK (not served here): an interstitial's load callback.
package d.d.b.b.a.b0;

import d.d.b.b.a.m;

public abstract class b_2 {

    public void a(m error) {
    }

    public void b(Object interstitialAd) {
    }
}
