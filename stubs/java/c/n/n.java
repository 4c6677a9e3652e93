// Stand-in for AndroidX's MethodCallsLogger (not served here): the calls a generated adapter made.
package c.n;

import java.util.HashMap;
import java.util.Map;

public class n {
    public final Map<String, Integer> a = new HashMap<>();
}
