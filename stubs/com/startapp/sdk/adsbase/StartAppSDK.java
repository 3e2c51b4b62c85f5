// Stand-in for the StartApp ad SDK (ad services are not rebuilt here): called members only.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
    }
}
