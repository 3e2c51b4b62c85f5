// Stand-in for the AdColony SDK (ad services are not rebuilt here), under the names the app calls:
// the time (seconds) of the last configure attempt.
package c.a.a;

public class h0 {
    public static int a;
}
