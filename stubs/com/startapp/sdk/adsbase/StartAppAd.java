// Stand-in for the StartApp ad SDK (ad services are not rebuilt here): an interstitial shows the plain
// placeholder of ads.AdPlaceholder and tells its listener what happens to it.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import ads.AdPlaceholder;

public class StartAppAd {

    public enum AdMode { AUTOMATIC }

    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public static void disableSplash() {
    }

    public void loadAd(AdMode mode) {
    }

    public void showAd() {
        showAd(null);
    }

    public void showAd(final AdDisplayListener listener) {
        final Ad ad = new Ad();
        AdPlaceholder.show(context, new AdPlaceholder.Callback() {
            public void displayed() {
                if (listener != null) listener.adDisplayed(ad);
            }

            public void clicked() {
                if (listener != null) listener.adClicked(ad);
            }

            public void hidden() {
                if (listener != null) listener.adHidden(ad);
            }
        });
    }
}
