// Stand-in for Google's Mobile Ads SDK (not served here): a full-screen ad's callback; c() when it is shown, a() when it is closed.
package d.d.b.b.a;

public abstract class l {

    public void a() {
    }

    public void b(a error) {
    }

    public void c() {
    }
}
