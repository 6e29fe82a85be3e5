// Stand-in for the AppLovin MAX SDK (an ad service is not rebuilt here): only what the app calls, no network.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
