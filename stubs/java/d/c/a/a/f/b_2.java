// Stand-in for ExoMedia's OnCompletionListener (not served here).
package d.c.a.a.f;

public interface b_2 {
    void onCompletion();
}
