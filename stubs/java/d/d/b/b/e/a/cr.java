// Stand-in for Google's Mobile Ads SDK internals (not served here): the client.
package d.d.b.b.e.a;

public class cr {
    public static final cr f = new cr();

    public final ar b = new ar();
}
