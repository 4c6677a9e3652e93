// Stand-in for ExoMedia's OnPreparedListener (not served here).
package d.c.a.a.f;

public interface d_2 {
    void onPrepared();
}
