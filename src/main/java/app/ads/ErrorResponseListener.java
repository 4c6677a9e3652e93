/*
 * Handles a failed configuration request by falling back to MainActivity.postAppInfo, the same
 * call the success listener makes on bad JSON, and then logs the error.
 */
package app.ads;

import android.util.Log;

import com.LorsaRia.GridMaker.MainActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ErrorResponseListener implements Response.ErrorListener {

    public final MainActivity activity;

    public ErrorResponseListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        MainActivity.postAppInfo(activity);
        Log.d("Error=", String.valueOf(volleyError));
    }
}
