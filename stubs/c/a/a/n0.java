// Stand-in for the AdColony SDK (ad services are not rebuilt here), under the names the app calls:
// the controller, holding the options it was configured with and the SDK's file storage.
package c.a.a;

import android.content.Context;

import java.io.File;

public class n0 {

    public static class Storage {
        private final String path;

        Storage(String path) {
            this.path = path;
        }

        public String b() {
            return path;
        }
    }

    private final g options;
    private final Storage storage;

    public n0(Context context, g options) {
        this.options = options;
        File dir = context.getFilesDir();
        new File(dir, "adc3").mkdirs();
        this.storage = new Storage(dir.getAbsolutePath());
    }

    public g o() {
        return options;
    }

    public Storage q() {
        return storage;
    }
}
