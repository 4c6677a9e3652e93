// Stand-in for ExoMedia's OnErrorListener (not served here).
package d.c.a.a.f;

public interface c_2 {
    boolean onError(Exception e);
}
