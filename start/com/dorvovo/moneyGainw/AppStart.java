package com.dorvovo.moneyGainw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under Robolectric, its host here (not a test: it asserts nothing). Starts the backend stand-in,
 * launches SplashActivity and runs the main looper through the app's own start; each screen it comes to is named
 * on the console and saved as a PNG under target/screens. -Dstart.user=ID starts with that user of the backend's
 * data stored in prefs "savedata", as after a login.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer.start();
        String user = System.getProperty("start.user", "");
        BackendServer.User stored = BackendServer.users.get(user);
        if (stored != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("savedata", 0).edit().putString("USERID", stored.id)
                    .putString("NAME", stored.name).putString("EMAIL", stored.email).commit();
        }
        File dir = new File(System.getProperty("shots.dir", "target/screens"));
        dir.mkdirs();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int n = 1; screen != null && n <= 5; n++) {
            run(4000);
            String name = n + "-" + screen.getClass().getSimpleName();
            save(screen.getWindow().getDecorView(), new File(dir, name + ".png"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                save(dialog.getWindow().getDecorView(), new File(dir, name + "-dialog.png"));
            }
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            screen = intent == null || intent.getComponent() == null ? null
                    : (Activity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        }
        System.out.println("start: done");
    }

    /** Runs the main looper for a while of app time and of real time, so that timers fire and Volley answers arrive. */
    private static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static void save(View view, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: screen " + file.getName().replace(".png", "") + " -> " + file.getPath());
    }
}
