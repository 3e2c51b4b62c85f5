// Stand-in for the AppLovin ad SDK (ad services are not rebuilt here): the ad handed to listeners.
package com.applovin.sdk;

public class AppLovinAd {
}
