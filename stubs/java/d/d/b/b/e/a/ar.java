// Stand-in for Google's Mobile Ads SDK internals (not served here): the client's ad-loader factory.
package d.d.b.b.e.a;

public class ar {
}
