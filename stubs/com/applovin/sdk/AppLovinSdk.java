// Stand-in for the AppLovin ad SDK (ad services are not rebuilt here): called members only.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk();
    }
}
