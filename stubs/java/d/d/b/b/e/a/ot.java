// Stand-in for Google's Mobile Ads SDK internals (not served here): a request.
package d.d.b.b.e.a;

public class ot {
    public ot(nt builder) {
    }
}
