// Stand-in for AndroidX WorkManager's ConstraintTrackingWorker (not served here): the lock h_2, the
// flag i_2 (its constraints became unmet), b() (ask for a retry) and the result future j, which
// Guava's AbstractFuture backs.
package androidx.work.impl.workers;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingWorker {

    public static final String RETRY = "retry";

    public final Object h_2 = new Object();

    public volatile boolean i_2;

    public final c<Object> j = new c<>();

    public void b() {
        j.set(RETRY);
    }

    public static final class c<V> extends AbstractFuture<V> {

        @Override
        public boolean set(V value) {
            return super.set(value);
        }

        /** Completes this future as the given one completes. */
        public boolean m(ListenableFuture<? extends V> future) {
            return setFuture(future);
        }
    }
}
