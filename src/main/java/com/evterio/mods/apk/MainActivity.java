/*
 * Hub screen whose eight cards each open another screen, trying to show an interstitial ad on
 * every tap. Both the banner and the interstitial are created only inside the SDK initialization
 * callback, so interstitialAd is null until it runs; that is why onClick and onDestroy check it
 * for null. Once created, the interstitial is driven by this activity's MaxAdListener methods. A
 * load resets the failure count, a failure schedules a backed-off retry on the shared Handler, and
 * hiding or a failed display requests the next ad. onDestroy cancels pending retries and releases
 * whatever ads exist.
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
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, MaxAdListener {
    /**
     * Card views filled from activity_main in onCreate; each id must exist in that layout, or
     * findViewById returns null and setting the listener throws.
     */
    public CardView home,dash,download,series,movies,enjoy,privacy,about;
    /**
     * Null until the SDK initialization callback builds the banner.
     */
    private MaxAdView adView;

    private MaxInterstitialAd interstitialAd;
    /**
     * Consecutive failed interstitial loads; drives the retry delay and resets on success.
     */
    private int retryAttempt;
    /**
     * Shared by every scheduled retry, so onDestroy can cancel them all at once.
     */
    private final Handler retries = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialize the AppLovin SDK
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // AppLovin SDK is initialized, start loading ads
                createBannerAd();

                // The interstitial is made here rather than in onCreate, so it exists only after
                // initialization finishes.
                createInterstitialAd();
            }
        });

        home=findViewById(R.id.home);
        dash=findViewById(R.id.dashboard);
        download=findViewById(R.id.download);
        series=findViewById(R.id.series);
        movies=findViewById(R.id.movies);
        enjoy=findViewById(R.id.enjoy);
        privacy=findViewById(R.id.privacy);
        about=findViewById(R.id.about);

        // The activity itself handles all eight cards; onClick tells them apart by view id.
        home.setOnClickListener(this);
        dash.setOnClickListener(this);
        enjoy.setOnClickListener(this);
        movies.setOnClickListener(this);
        download.setOnClickListener(this);
        series.setOnClickListener(this);
        privacy.setOnClickListener(this);
        about.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids from R are compile-time constants here, which lets them serve as case labels; a
        // click from any other view matches no case and does nothing.
        switch (v.getId()){
            // Every case follows the same order. It starts the target screen, then shows the
            // interstitial if one is loaded, or else requests a load so a later tap can show it.
            // Before the SDK reports it is initialized there is no interstitial yet, and a tap only
            // starts the screen.
            case R.id.home:
                startActivity(new Intent(this,home.class));
                if (interstitialAd != null && interstitialAd.isReady()) {
                    interstitialAd.showAd();
                } else if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                break;
            case R.id.about:
                startActivity(new Intent(this,AboutUs.class));
                if (interstitialAd != null && interstitialAd.isReady()) {
                    interstitialAd.showAd();
                } else if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                break;
            case R.id.dashboard:
                // Opens dashboard, whose own images lead on to MainActivity, download and home.
                startActivity(new Intent(this,dashboard.class));
                if (interstitialAd != null && interstitialAd.isReady()) {
                    interstitialAd.showAd();
                } else if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                break;
            case R.id.privacy:
                startActivity(new Intent(this,privacy.class));
                if (interstitialAd != null && interstitialAd.isReady()) {
                    interstitialAd.showAd();
                } else if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                break;
            case R.id.download:
                startActivity(new Intent(this,download.class));
                if (interstitialAd != null && interstitialAd.isReady()) {
                    interstitialAd.showAd();
                } else if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                break;
            case R.id.enjoy:
                startActivity(new Intent(this,enjoy.class));
                if (interstitialAd != null && interstitialAd.isReady()) {
                    interstitialAd.showAd();
                } else if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                break;
            case R.id.series:
                startActivity(new Intent(this,series.class));
                if (interstitialAd != null && interstitialAd.isReady()) {
                    interstitialAd.showAd();
                } else if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                break;
            case R.id.movies:
                startActivity(new Intent(this,movies.class));
                if (interstitialAd != null && interstitialAd.isReady()) {
                    interstitialAd.showAd();
                } else if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                break;
        }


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

        // The banner fills the width and uses the fixed banner_height, converted to pixels.
        adView.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM));
        adView.setBackgroundColor(Color.WHITE);
        // The main layout uses the container id layoutbannerr, not the layoutbanner of the other
        // screens; the banner goes into whatever LinearLayout carries that id.
        LinearLayout bannerContainer = findViewById(R.id.layoutbannerr);
        bannerContainer.addView(adView);

        // Load the ad
        adView.loadAd();
    }

    void createInterstitialAd()
    {
        // The ad unit id comes from the inter_ads string resource, as on the other screens; the
        // listener is set before loadAd so the first load's result reaches this activity's
        // callbacks.
        interstitialAd = new MaxInterstitialAd(getString(R.string.inter_ads),  this );
        interstitialAd.setListener(this );
        interstitialAd.loadAd();
    }


    /**
     * Resetting here means the next run of failures starts again from a 2-second delay.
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
        // Example: after two failures retryAttempt is 2, so 2^2 = 4 s or 4000 ms; from the sixth
        // failure on, the exponent stays 6, giving 64000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis( ( long ) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        retries.postDelayed(new Runnable() {
            @Override
            public void run() {
                // interstitialAd is set by the time a retry runs, because only the interstitial's
                // listener schedules retries.
                interstitialAd.loadAd();
            }
        }, delayMillis );
    }



    @Override
    public void onAdDisplayed(final MaxAd maxAd) {}

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    /**
     * Requesting a new load lets a later tap find isReady true again.
     */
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
        // Either ad is still null if the activity is destroyed before the SDK initialization
        // callback has run.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
