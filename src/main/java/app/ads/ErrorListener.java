/*
 * Volley error callback for the ad config request: on any error it asks the activity to load the
 * config again, then logs the error.
 */
package app.ads;

import android.util.Log;

import com.LorsaRia.GridMaker.MainActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ErrorListener implements Response.ErrorListener {

	public final MainActivity activity;

	public ErrorListener(MainActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadAdConfig();
		Log.d("Error=", String.valueOf(error));

	}
}
