// Stand-in for Google's Mobile Ads SDK internals (not served here): builds an app-open ad loader.
package d.d.b.b.e.a;

import android.content.Context;
import android.os.RemoteException;

public class qq {
    public qq(ar factory, Context context, bq size, String adUnitId, q50 adapters) {
    }

    public Object d(Context context, boolean remote) throws RemoteException {
        return new xr();
    }
}
