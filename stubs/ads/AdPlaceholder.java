// Stand-in shared by the ad SDK stand-ins in stubs/ (StartApp, AppLovin, Audience Network): no ad server can be
// reached here, so an interstitial is a plain placeholder dialog: a solid block with the word "Ad" (tapping it is
// the ad click) and a close button (closing it hides the ad). Not the SDKs' code.
package ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AdPlaceholder {

    public interface Callback {
        void displayed();

        void clicked();

        void hidden();
    }

    private AdPlaceholder() {
    }

    public static void show(Context context, final Callback callback) {
        final Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView block = new TextView(context);
        block.setText("Ad");
        block.setTextSize(48);
        block.setTextColor(Color.WHITE);
        block.setBackgroundColor(0xFF1565C0);
        block.setGravity(Gravity.CENTER);
        block.setMinHeight(600);
        block.setMinWidth(600);
        block.setOnClickListener(v -> callback.clicked());
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(block);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> callback.hidden());
        dialog.show();
        // posted, so that a listener set right after show() still hears of it
        new Handler(Looper.getMainLooper()).post(callback::displayed);
    }
}
