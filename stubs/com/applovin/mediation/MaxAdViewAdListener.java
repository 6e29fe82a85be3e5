// Stand-in for the AppLovin MAX SDK (an ad service is not rebuilt here): only what the app calls, no network.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
