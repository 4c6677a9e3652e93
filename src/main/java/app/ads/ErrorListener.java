package app.ads;

import android.util.Log;

import com.LorsaRia.GridMaker.MainActivity;

import d.b.b.p;
import d.b.b.t;

public class ErrorListener implements p.a {

	public final MainActivity activity;

	public ErrorListener(MainActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void a(t error) {
		// Any request error starts the config load again. The error itself is only logged.
		activity.loadAdConfig();
		Log.d("Error=", String.valueOf(error));

	}
}
