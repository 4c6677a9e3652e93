// Stand-in for Google's Mobile Ads SDK internals (not served here): the mediation adapters.
package d.d.b.b.e.a;

public class q50 {
}
