// Stand-in for Google's Mobile Ads SDK internals (not served here): an app-open ad's size.
package d.d.b.b.e.a;

public class bq {
    public static bq d() {
        return new bq();
    }
}
