package app.ads;

import android.util.Log;

import com.LorsaRia.GridMaker.MainActivity;

import d.b.b.p;
import d.b.b.t;

/**
 * Network error path: calls MainActivity.postAppInfo, as ConfigResponseListener does on bad JSON,
 * then logs the error.
 */
public class ErrorResponseListener implements p.a {

    public final MainActivity activity;

    public ErrorResponseListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void a(t volleyError) {
        MainActivity.postAppInfo(activity);
        Log.d("Error=", String.valueOf(volleyError));
    }
}
