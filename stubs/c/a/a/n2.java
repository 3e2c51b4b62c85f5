// Stand-in for the AdColony SDK (ad services are not rebuilt here), under the names the app calls:
// JSON helpers that put values and read and write a JSON file.
package c.a.a;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class n2 {

    public static boolean i(JSONObject json, String key, boolean value) {
        return put(json, key, value);
    }

    public static boolean e(JSONObject json, String key, String value) {
        return put(json, key, value);
    }

    public static boolean f(JSONObject json, String key, JSONArray value) {
        return put(json, key, value);
    }

    private static boolean put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static JSONObject k(String path) {
        try {
            return new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return new JSONObject();
        }
    }

    public static boolean m(JSONObject json, String path) {
        try {
            File file = new File(path);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
