// Stand-in for AndroidX's ProcessLifecycleOwner (lifecycle-process, an AAR, is not served here). Its
// lifecycle takes an observer, wraps it through Lifecycling (its generated "_LifecycleAdapter"), and
// sends it ON_START each time the app comes to the foreground: when an activity starts while none was
// started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProcessLifecycleOwner implements LifecycleOwner {

    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    private final Registry registry = new Registry();

    public static LifecycleOwner get() {
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    public class Registry extends Lifecycle implements Application.ActivityLifecycleCallbacks {

        public final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();

        public int started;

        public Application application;

        /** Observes the running application; a new one (a new run of the app) starts afresh. */
        @Override
        public void addObserver(LifecycleObserver observer) {
            try {
                Application current = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (current != application) {
                    application = current;
                    observers.clear();
                    started = 0;
                    current.registerActivityLifecycleCallbacks(this);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            observers.put(observer, Lifecycling.lifecycleEventObserver(observer));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return started > 0 ? State.STARTED : State.CREATED;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) {
                for (LifecycleEventObserver observer : observers.values()) {
                    observer.onStateChanged(ProcessLifecycleOwner.this, Event.ON_START);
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
