// Stand-in for the AppLovin ad SDK (ad services are not rebuilt here): called members only.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
