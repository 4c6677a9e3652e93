// Stand-in for Google's Mobile Ads SDK (not served here): an ad request and its builder.
package d.d.b.b.a;

public class f {

    public f(a builder) {
    }

    public static class a {
    }
}
