// Stand-in for the AdColony SDK (ad services are not rebuilt here), under the names the app calls:
// configure() records the options, so the SDK counts as configured.
package b.h.b;

import android.content.Context;

import c.a.a.g;
import c.a.a.n0;

public class f {

    public static boolean o;
    private static n0 controller;

    public static boolean S() {
        return controller != null;
    }

    public static n0 x() {
        return controller;
    }

    public static void g(Context context, g options, boolean fromActivity) {
        controller = new n0(context, options);
    }
}
