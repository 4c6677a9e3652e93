// Stand-in for Google's Mobile Ads SDK (not served here): a banner's listener; c() is told of a failed load.
package d.d.b.b.a;

public abstract class c_2 {

    public void c(m error) {
    }

    public void f() {
    }

    public void b() {
    }
}
