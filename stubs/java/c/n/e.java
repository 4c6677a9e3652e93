// Stand-in for AndroidX Lifecycle (not served here): the event that AppOpenManager listens for.
package c.n;

public abstract class e {

    public enum a {
        ON_START
    }
}
