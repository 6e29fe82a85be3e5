// Stand-in for the AppLovin MAX SDK (an ad service is not rebuilt here): only what the app calls, no network.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
