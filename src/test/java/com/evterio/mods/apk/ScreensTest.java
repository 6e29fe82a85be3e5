/*
 * Runs each activity under Robolectric and checks, by clicking its real views, which screen a tap
 * starts and which ads the screens hold. Ad objects are read from private fields by reflection.
 * Since showAd and SDK initialization post their callbacks to the main looper, tests idle or step
 * that looper to see what follows.
 */
package com.evterio.mods.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app's screens and their ads, each through the activities themselves. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * An empty error, passed only to trigger the app's failure callbacks.
     */
    private static final MaxError ERROR = new MaxError() {};
    /**
     * Parallel to SCREENS: tapping CARDS[i] on the menu must start SCREENS[i], and the first six
     * entries give the guide's menu order.
     */
    private static final int[] CARDS = {R.id.home, R.id.dashboard, R.id.download, R.id.series, R.id.movies,
            R.id.enjoy, R.id.privacy, R.id.about};
    private static final Class<?>[] SCREENS = {home.class, dashboard.class, download.class, series.class,
            movies.class, enjoy.class, privacy.class, AboutUs.class};

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get(); // runs the looper, so the SDK is initialized
    }

    /**
     * getDeclaredField looks only in the owner's own class, so an inherited field is not found.
     * The cast is unchecked, so a wrong type surfaces as ClassCastException where the result is
     * used.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks this click's start
     * as long as no earlier start was left unread.
     */
    private static void assertOpens(Activity from, int id, Class<?> screen) {
        from.findViewById(id).performClick();
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Exactly one child, so a view added twice or never removed fails here.
     */
    private static void assertOneChild(Activity screen, int id, Class<?> type) {
        ViewGroup container = screen.findViewById(id);
        assertEquals(1, container.getChildCount());
        assertTrue(type.isInstance(container.getChildAt(0)));
    }

    @Test
    public void startShowsTheEightCardsAndABanner() throws Exception {
        MainActivity main = start(MainActivity.class);
        for (int card : CARDS) {
            Rect shown = new Rect();
            // A visible rect with positive height means the card is actually on screen, not just
            // present in the layout.
            assertTrue(main.findViewById(card).getGlobalVisibleRect(shown) && shown.height() > 0);
        }
        assertOneChild(main, R.id.layoutbannerr, MaxAdView.class);
        assertTrue(ScreensTest.<MaxInterstitialAd>field(main, "interstitialAd").isReady());
    }

    @Test
    public void eachCardOpensItsScreen() {
        MainActivity main = start(MainActivity.class);
        for (int i = 0; i < CARDS.length; i++) {
            assertOpens(main, CARDS[i], SCREENS[i]);
        }
    }

    @Test
    public void aTapShowsALoadedInterstitialOrLoadsOne() throws Exception {
        MainActivity main = start(MainActivity.class);
        MaxInterstitialAd ad = field(main, "interstitialAd");
        // Trace: after setup the ad is ready, so home shows and clears it, series finds none ready
        // and loads one, and movies shows that one.
        main.findViewById(R.id.home).performClick();
        assertFalse(ad.isReady());
        main.findViewById(R.id.series).performClick();
        assertTrue(ad.isReady());
        main.findViewById(R.id.movies).performClick();
        assertFalse(ad.isReady());
        // Running the posted onAdHidden makes the app load the next ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("hidden, so the next one loads", ad.isReady());
        main.findViewById(R.id.about).performClick();
        // showAd here never reports a display failure, so the callback is called directly.
        main.onAdDisplayFailed(null, ERROR);
        assertTrue("failed to display, so the next one loads", ad.isReady());
        // create() without setup leaves the posted SDK initialization unrun.
        MainActivity early = Robolectric.buildActivity(MainActivity.class).create().get();
        assertOpens(early, R.id.home, home.class); // tapped before the SDK reports it is initialized
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreensTest.<MaxInterstitialAd>field(early, "interstitialAd").isReady());
    }

    @Test
    public void failedLoadsRetryAfterDoublingDelaysUntilALoadResetsThem() {
        MainActivity main = start(MainActivity.class);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long failedAt = SystemClock.uptimeMillis();
        // Seven failures in a row queue seven retries. The delay doubles from 2 s and the seventh
        // stays at 64 s instead of 128.
        for (int n = 1; n <= 7; n++) {
            main.onAdLoadFailed("inter", ERROR);
        }
        // Each pass runs the earliest queued retry, so the next scheduled time is the next delay
        // in the list.
        for (long seconds : new long[] {2, 4, 8, 16, 32, 64, 64}) {
            assertEquals(failedAt + seconds * 1000, looper.getNextScheduledTaskTime().toMillis());
            looper.runOneTask();
        }
        failedAt = SystemClock.uptimeMillis();
        // After the retries ran, a new failure starts again at 2 s.
        main.onAdLoadFailed("inter", ERROR);
        assertEquals(failedAt + 2000, looper.getNextScheduledTaskTime().toMillis());
    }

    @Test
    public void dashboardShowsABannerAndOneNativeAdTheNewest() throws Exception {
        dashboard screen = start(dashboard.class);
        assertOneChild(screen, R.id.layoutbanner, MaxAdView.class);
        assertOneChild(screen, R.id.layout, MaxNativeAdView.class);
        ViewGroup container = screen.findViewById(R.id.layout);
        View old = container.getChildAt(0);
        // A second load must replace the view, not add one beside it: still one child, but not the
        // old one.
        ScreensTest.<MaxNativeAdLoader>field(screen, "nativeAdLoader").loadAd();
        assertOneChild(screen, R.id.layout, MaxNativeAdView.class);
        assertNotSame(old, container.getChildAt(0));
    }

    @Test
    public void dashboardNavigates() throws Exception {
        dashboard screen = start(dashboard.class);
        assertOpens(screen, R.id.home, MainActivity.class);
        // The home tap shows the dashboard's own interstitial, which leaves it not ready.
        assertFalse(ScreensTest.<MaxInterstitialAd>field(screen, "interstitialAd").isReady());
        assertOpens(screen, R.id.next, download.class);
        assertOpens(screen, R.id.back, home.class);
    }

    @Test
    public void aboutUsShowsABannerAndGoesBack() throws Exception {
        AboutUs screen = start(AboutUs.class);
        assertOneChild(screen, R.id.layoutbanner, MaxAdView.class);
        assertOpens(screen, R.id.back, MainActivity.class);
        // The back tap shows this screen's interstitial, so it is no longer ready.
        assertFalse(ScreensTest.<MaxInterstitialAd>field(screen, "interstitialAd").isReady());
    }

    @Test
    public void guideScreensWalkTheMenuOrder() {
        // Covers home and download through enjoy. For example, i = 3 (series) must open movies on
        // next and download on back. enjoy has no next view and home no back view.
        for (int i = 0; i < 6; i++) {
            if (i == 1) {
                continue; // dashboard has its own navigation test
            }
            Activity screen = start(SCREENS[i].asSubclass(Activity.class));
            assertOpens(screen, R.id.home, MainActivity.class);
            if (i < 5) {
                assertOpens(screen, R.id.next, SCREENS[i + 1]);
            } else {
                assertNull(screen.findViewById(R.id.next));
            }
            if (i > 0) {
                assertOpens(screen, R.id.back, SCREENS[i - 1]);
            } else {
                assertNull(screen.findViewById(R.id.back));
            }
        }
    }

    @Test
    public void privacyGoesBack() {
        assertOpens(start(privacy.class), R.id.back, MainActivity.class);
    }
}
