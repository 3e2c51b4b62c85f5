// Stand-in for the AppLovin ad SDK (ad services are not rebuilt here): called members only.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
