// Stand-in for the AdColony SDK (ad services are not rebuilt here), under the names the app calls:
// the app options: app id (a), zone ids (b_4) and options JSON (d).
package c.a.a;

import org.json.JSONObject;

public class g {

    public String a;
    public String[] b_4;
    public JSONObject d = new JSONObject();

    public g a(String appId) {
        a = appId;
        return this;
    }

    public g b(String[] zoneIds) {
        b_4 = zoneIds;
        return this;
    }
}
