// Stand-in for AndroidX's ProcessLifecycleOwner (not served here). Its registry h takes an observer,
// finds the observer's generated "_LifecycleAdapter" class, and sends it ON_START each time the app
// comes to the foreground: when an activity starts while none was started.
package c.n;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class r implements i {

    public static final r k = new r();

    public final j h = new j();

    public class j implements Application.ActivityLifecycleCallbacks {

        public final List<d_2> adapters = new ArrayList<>();

        public int started;

        public Application application;

        /** Observes the running application; a new one (a new run of the app) starts afresh. */
        public void a(h observer) {
            try {
                Application current = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (current != application) {
                    application = current;
                    adapters.clear();
                    started = 0;
                    current.registerActivityLifecycleCallbacks(this);
                }
                adapters.add((d_2) Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                        .getConstructor(observer.getClass()).newInstance(observer));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) {
                for (d_2 adapter : adapters) {
                    adapter.a(r.this, e.a.ON_START, false, new n());
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            started--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
