// Stand-in for Google's Mobile Ads SDK internals (not served here): a request's builder; d holds test device ids.
package d.d.b.b.e.a;

import java.util.ArrayList;
import java.util.List;

public class nt {
    public final List<String> d = new ArrayList<>();
}
