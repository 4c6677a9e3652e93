// Stand-in for Google's Mobile Ads SDK (not served here): a load error; b is its message.
package d.d.b.b.a;

public class m {
    public final String b;

    public m(String message) {
        b = message;
    }
}
