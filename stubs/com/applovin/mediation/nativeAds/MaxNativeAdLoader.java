// Stand-in for the AppLovin MAX SDK (an ad service is not rebuilt here): only what the app calls, no network.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** Hands each load a new ad and a new view for it. */
    public void loadAd() {
        listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() {});
    }

    /** The stand-in's ads hold nothing to release. */
    public void destroy(MaxAd ad) {
    }

    public void destroy() {
    }
}
