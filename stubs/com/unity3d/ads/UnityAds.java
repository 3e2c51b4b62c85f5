// Stand-in for the Unity Ads SDK (ad services are not rebuilt here): called members only.
package com.unity3d.ads;

import android.content.Context;

public class UnityAds {

    public static void initialize(Context context, String gameId) {
    }
}
