/*
 * Shows the about screen with a bottom banner and an interstitial ad, and leaves for the main
 * screen when the back image is tapped. The interstitial is created at once in onCreate, while the
 * banner is built only after the SDK reports it is initialized. The activity's own MaxAdListener
 * methods serve the interstitial alone, since the banner has its own empty listener. A load resets
 * the failure count, a failed load schedules a delayed retry on the shared Handler, and a hidden
 * or failed display requests the next ad. onDestroy cancels those retries and releases both ads.
 */
package com.evterio.mods.apk;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.concurrent.TimeUnit;

public class AboutUs extends AppCompatActivity implements MaxAdListener {
    private MaxAdView adView;
    private MaxInterstitialAd interstitialAd;
    /**
     * Counts consecutive failed interstitial loads; it sets the retry delay and goes back to zero
     * on a successful load.
     */
    private int retryAttempt;
    /**
     * One Handler holds every delayed retry, so onDestroy can drop all pending ones with a single
     * call; the no-argument constructor binds it to the looper of the thread that creates the
     * activity.
     */
    private final Handler retries = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // AppLovin SDK is initialized, start loading ads
                createBannerAd();
            }
        });
        createInterstitialAd();
        ImageView backs = findViewById(R.id.back);
        backs.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts the main screen before the ad check, so navigation happens whether or not
                // an ad is ready; this activity is not finished, so it stays on the back stack.
                startActivity(new Intent(AboutUs.this,MainActivity.class));
                if (interstitialAd.isReady()) {
                    interstitialAd.showAd();
                } else {
                    interstitialAd.loadAd();
                }
            }
        });
    }

    void createBannerAd() {

        adView = new MaxAdView(getString(R.string.banner_ads), this);

        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(final MaxAd ad) {}

            @Override
            public void onAdCollapsed(final MaxAd ad) {}

            @Override
            public void onAdLoaded(final MaxAd ad) {}

            @Override
            public void onAdDisplayed(final MaxAd ad) {}

            @Override
            public void onAdHidden(final MaxAd ad) {}

            @Override
            public void onAdClicked(final MaxAd ad) {}

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {}

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {}
        });


        int width = ViewGroup.LayoutParams.MATCH_PARENT; // Stretch to the width of the screen
        // Height comes from the banner_height dimension, converted to whole pixels for this
        // device.
        int height = getResources().getDimensionPixelSize( R.dimen.banner_height );

        adView.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM));
        adView.setBackgroundColor(Color.WHITE);
        LinearLayout bannerContainer = findViewById(R.id.layoutbanner);
        bannerContainer.addView(adView);

        adView.loadAd();
    }
    void createInterstitialAd()
    {
        interstitialAd = new MaxInterstitialAd(getString(R.string.inter_ads),  this );
        interstitialAd.setListener(this );
        interstitialAd.loadAd();
    }


    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        // Interstitial ad is ready to be shown

        // Reset retry attempt
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)

        retryAttempt++;
        // The delay doubles with each failure and the exponent is capped by min(6, n): attempt 1
        // gives 2^1 = 2 s = 2000 ms, attempt 3 gives 8000 ms, and attempt 7 or later uses exponent
        // 6, so 64000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis( ( long ) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        retries.postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis );
    }



    @Override
    public void onAdDisplayed(final MaxAd maxAd) {}

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        // Interstitial ad failed to display. Load the next ad
        interstitialAd.loadAd();
    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        // Interstitial ad is hidden. Pre-load the next ad
        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Cancel the pending load retries and release the ads, which hold this activity.
        retries.removeCallbacksAndMessages(null);
        // adView stays null if the activity is destroyed before the SDK initialization callback
        // has run createBannerAd.
        if (adView != null) {
            adView.destroy();
        }
        interstitialAd.destroy();
        super.onDestroy();
    }
}
