// Stand-in for AndroidX's LifecycleOwner (not served here).
package c.n;

public interface i {
}
