// Stand-in for the AdColony SDK (ad services are not rebuilt here), under the names the app calls.
package c.a.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class a_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
