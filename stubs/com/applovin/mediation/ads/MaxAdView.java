// Stand-in for the AppLovin MAX SDK (an ad service is not rebuilt here): only what the app calls, no network.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

/** A banner: the view itself shows the (blank) ad. */
public class MaxAdView extends View {
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoaded(new MaxAd() {});
    }

    /** The stand-in's banner holds nothing to release. */
    public void destroy() {
    }
}
