// Stand-in for AndroidX's LifecycleObserver (not served here).
package c.n;

public interface h {
}
