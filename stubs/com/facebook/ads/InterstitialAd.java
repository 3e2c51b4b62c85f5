// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt here): with no ad server, no ad
// is ever loaded.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return isAdLoaded();
    }
}
