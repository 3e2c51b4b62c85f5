// Stand-in for the OneSignal push SDK (push services are not rebuilt here), under the names the app calls:
// init records the ids it was given.
package c.f;

import android.content.Context;

public class i2 {

    public static String a = "OneSignal";
    public static f I;
    public static String senderId, appId;

    public static class f {
        public Context a;
        public Object b, c;
        public boolean d;
        public int e;

        public f(Context context, Object handler) {
            a = context;
            b = handler;
        }
    }

    public static void u(Context context, String googleProjectNumber, String oneSignalAppId, Object openedHandler, Object receivedHandler) {
        senderId = googleProjectNumber;
        appId = oneSignalAppId;
    }
}
