// Stand-in for Google's Mobile Ads SDK (not served here): banner sizes.
package d.d.b.b.a;

public class g {
    public static final g h = new g();
}
