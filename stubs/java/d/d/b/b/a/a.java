// Stand-in for Google's Mobile Ads SDK (not served here): an error showing an ad.
package d.d.b.b.a;

public class a {
}
