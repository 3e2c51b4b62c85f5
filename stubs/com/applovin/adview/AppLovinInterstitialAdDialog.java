// Stand-in for the AppLovin ad SDK (ad services are not rebuilt here): show() shows the plain placeholder of
// ads.AdPlaceholder; the listeners set before or right after show() hear of it.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;

import ads.AdPlaceholder;

public class AppLovinInterstitialAdDialog {

    private final Context context;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdClickListener clickListener;

    AppLovinInterstitialAdDialog(Context context) {
        this.context = context;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        clickListener = listener;
    }

    public void show() {
        final AppLovinAd ad = new AppLovinAd();
        AdPlaceholder.show(context, new AdPlaceholder.Callback() {
            public void displayed() {
                if (displayListener != null) displayListener.adDisplayed(ad);
            }

            public void clicked() {
                if (clickListener != null) clickListener.adClicked(ad);
            }

            public void hidden() {
                if (displayListener != null) displayListener.adHidden(ad);
            }
        });
    }
}
