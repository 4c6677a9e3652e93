// Stand-in for Google's Mobile Ads SDK (not served here): the state after initialize.
package d.d.b.b.a.z;

public class b_2 {
}
