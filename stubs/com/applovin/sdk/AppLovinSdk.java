// Stand-in for the AppLovin ad SDK (ad services are not rebuilt here): called members only.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    private final Context context;

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk(context);
    }

    public Context getContext() {
        return context;
    }
}
