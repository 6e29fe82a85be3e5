/*
 * Shows a screen with a bottom banner, a native ad and an interstitial, plus three images that
 * lead to MainActivity, download and home. The interstitial is created in onCreate, while the
 * banner and native ad are built only after the SDK reports it is initialized. The native listener
 * swaps each newly loaded view into its container and keeps the ad in nativeAd so the previous one
 * can be released. Interstitial callbacks reset the failure count, retry with a capped backoff on
 * the shared Handler, and reload after display. onDestroy cancels retries, releases the native ad
 * before its loader, then releases the banner and interstitial.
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
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.concurrent.TimeUnit;

public class dashboard extends AppCompatActivity implements MaxAdListener {
    private MaxAdView adView;
    private MaxInterstitialAd interstitialAd;
    /**
     * Consecutive interstitial load failures; sets the retry delay.
     */
    private int retryAttempt;
    private final Handler retries = new Handler();
    /**
     * Created in createNativeAd, so null until SDK initialization completes.
     */
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * The native ad currently shown, kept so it can be destroyed through the loader when it is
     * replaced or when the activity ends.
     */
    private MaxAd nativeAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);
        // Initialize the AppLovin SDK
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // AppLovin SDK is initialized, start loading ads
                createBannerAd();
                // Runs in the same callback as the banner, so neither exists before
                // initialization.
                createNativeAd();
            }
        });
        createInterstitialAd();

        // In this layout the home id belongs to an ImageView, a different view from the CardView
        // with the same id in activity_main.
        ImageView homes = findViewById(R.id.home);
        homes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(dashboard.this,MainActivity.class));
                // interstitialAd is set earlier in onCreate, so no null check is needed here,
                // unlike in MainActivity.
                if (interstitialAd.isReady()) {
                    interstitialAd.showAd();
                } else {
                    interstitialAd.loadAd();
                }
            }
        });


        ImageView nexts = findViewById(R.id.next);
        nexts.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(dashboard.this,download.class));
                if (interstitialAd.isReady()) {
                    interstitialAd.showAd();
                } else {
                    interstitialAd.loadAd();
                }
            }
        });
        ImageView backs = findViewById(R.id.back);
        backs.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The back image starts home, while the home image goes to MainActivity.
                startActivity(new Intent(dashboard.this,home.class));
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

    /**
     * Resetting here restarts the backoff at 2 seconds for the next run of failures.
     */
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
        // Trace: the first failure gives min(6, 1) = 1, so 2 s = 2000 ms; the fifth gives 32000
        // ms; every later one stays at 64000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis( ( long ) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        retries.postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis );
    }


    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {}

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

    void createNativeAd() {


        // The view with id layout must be a FrameLayout; any other type throws
        // ClassCastException.
        FrameLayout nativeAdContainer = findViewById(R.id.layout);

        // The native ad unit id comes from the native_ads string resource.
        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.native_ads), this);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            private MaxNativeAdView adView;
            private MaxAd ad;

            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, MaxAd ad) {
                // Clean up any pre-existing native ad
                if (nativeAd != null) {
                    // Releases the previous ad before the field is overwritten, so at most one
                    // native ad is held.
                    nativeAdLoader.destroy(nativeAd);
                }

                // Save ad for cleanup.
                nativeAd = ad;

                // Add ad view to view.
                nativeAdContainer.removeAllViews();
                // Clearing first keeps a single ad view in the container even when a new ad
                // replaces an old one.
                nativeAdContainer.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
            }
        });

        // No view is passed in; the rendered view arrives through onNativeAdLoaded.
        nativeAdLoader.loadAd();

    }

    @Override
    protected void onDestroy() {
        // Cancel the pending load retries and release the ads, which hold this activity.
        retries.removeCallbacksAndMessages(null);
        // The held ad is destroyed through the loader before the loader itself; nativeAd can only
        // be set after the loader exists.
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        // No null check here, because onCreate always creates the interstitial.
        interstitialAd.destroy();
        super.onDestroy();
    }
}
