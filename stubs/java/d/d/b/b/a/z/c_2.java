// Stand-in for Google's Mobile Ads SDK (not served here): told when initialize completes.
package d.d.b.b.a.z;

public interface c_2 {
    void a(b_2 status);
}
