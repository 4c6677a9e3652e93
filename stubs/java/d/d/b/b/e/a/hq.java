// Stand-in for Google's Mobile Ads SDK internals (not served here): an app-open ad's orientation.
package d.d.b.b.e.a;

public class hq {
    public hq(int orientation) {
    }
}
