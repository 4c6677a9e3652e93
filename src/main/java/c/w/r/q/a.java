/*
 * Runnable that, while holding the lock object in its worker's h_2 field, calls the worker's b()
 * when the worker's i_2 flag is set, and otherwise passes its stored future to the worker's j.m.
 */
package c.w.r.q;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import com.google.common.util.concurrent.ListenableFuture;

public class a implements Runnable {
    public final ConstraintTrackingWorker d;
    public final ListenableFuture c;

    public a(ConstraintTrackingWorker constraintTrackingWorker, ListenableFuture future) {
        this.d = constraintTrackingWorker;
        this.c = future;
    }

    @Override
    public void run() {
        synchronized (this.d.h_2) {
            if (this.d.i_2) {
                this.d.b();
            } else {
                this.d.j.m(this.c);
            }
        }
    }
}
