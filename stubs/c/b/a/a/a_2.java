// Stand-in for the AdColony SDK (ad services are not rebuilt here), under the names the app calls: its log.
package c.b.a.a;

import android.util.Log;

public class a_2 {

    public static void e(int type, int level, String message, boolean toLogcat) {
        Log.println(level == 0 ? Log.ERROR : Log.WARN, "AdColony", message);
    }

    public static String l(String first, String second) {
        return first + second;
    }

    public static String j(String message) {
        return message;
    }
}
