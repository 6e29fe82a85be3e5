// Stand-in for the AppLovin MAX SDK (an ad service is not rebuilt here): only what the app calls, no network.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private MaxAdListener listener;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Context context) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ad = new MaxAd() {};
        listener.onAdLoaded(ad);
    }

    public boolean isReady() {
        return ad != null;
    }

    /** Drops the loaded ad, the only thing the stand-in holds. */
    public void destroy() {
        ad = null;
    }

    /** Shows the loaded ad once; no ad stays on screen, so it is hidden on the main looper's next turn. */
    public void showAd() {
        final MaxAd shown = ad;
        ad = null;
        listener.onAdDisplayed(shown);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdHidden(shown);
            }
        });
    }
}
