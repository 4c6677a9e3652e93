// Stand-in for AndroidX's GeneratedAdapter (not served here).
package c.n;

public interface d_2 {
    void a(i owner, e.a event, boolean onAny, n logger);
}
