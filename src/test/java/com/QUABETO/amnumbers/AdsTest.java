/*
 * Starts each screen through AppScreens and checks the ad flow. Every banner sits first in its
 * banner container, and a failed load removes it. At a preset AdCounter count, the next step shows
 * a loading overlay for 3 s before the next screen starts, and then the counter resets. Closing
 * each screen's interstitial starts that screen's successor.
 */
package com.QUABETO.amnumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.MainActivityInterstitialListener;
import app.ads.Page10InterstitialListener;
import app.ads.Page1InterstitialListener;
import app.ads.Page2InterstitialListener;
import app.ads.Page3InterstitialListener;
import app.ads.Page4InterstitialListener;
import app.ads.Page5InterstitialListener;
import app.ads.Page6InterstitialListener;
import app.ads.Page7InterstitialListener;
import app.ads.Page8InterstitialListener;
import app.ads.Page9InterstitialListener;
import app.ads.UsActivityInterstitialListener;
import app.ads.WelcomeScreenInterstitialListener;

/** Banners, and the interstitial that the shared AdCounter's threshold brings. */
public class AdsTest extends AppScreens {

    @Test
    public void eachScreenHoldsABannerThatAFailedLoadTakesAway() {
        // Wrapped in an ArrayList because Arrays.asList is fixed size and the page lists are added
        // after.
        List<Class<? extends Activity>> screens = new ArrayList<>(Arrays.asList(
                WelcomeScreen.class, MainActivity.class, UsActivity.class));
        screens.addAll(PagesTest.PAGES);
        screens.addAll(PagesTest.DETAILS);
        for (Class<? extends Activity> type : screens) {
            LinearLayout container = start(type).findViewById(R.id.banner_container);
            // The banner is the container's first child, as WelcomeScreen adds it at index 0.
            IronSourceBannerLayout banner = (IronSourceBannerLayout) container.getChildAt(0);
            // The error only needs to reach the listener; the assertion then checks that the
            // banner is gone.
            banner.getBannerListener().onBannerAdLoadFailed(new IronSourceError(606, "no fill"));
            // The screen's simple name labels the failing case.
            assertEquals(type.getSimpleName(), 0, container.getChildCount());
        }
    }

    /** The overlay shows for 3 s, then the interstitial (none here) moves on, and 900 ms later the counter is 0. */
    private static void assertAdStep(Activity screen, Class<? extends Activity> next) {
        View overlay = screen.findViewById(R.id.layoutloadingads);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertNull(nextStarted());
        idle(3000);
        assertEquals(View.GONE, overlay.getVisibility());
        assertOpens(next, nextStarted());
        assertTrue(screen.isFinishing());
        // The counter still reads 3 when the next screen opens, before the 900 ms reset.
        assertEquals(3, count());
        idle(900);
        assertEquals(0, count());
    }

    @Test
    public void welcomeAtTheThresholdShowsTheAdBeforeTheMainScreen() throws Exception {
        // The welcome case starts at 3 while the others start at 2; all of them read 3 as the next
        // screen opens.
        setCount(3);
        // The database holds noupdate, the status under which continuing leads to the main screen.
        WelcomeScreen screen = continueWelcomeWith("{\"Usanumbers\": {\"update\": \"noupdate\"}}");
        // The continue button stays hidden while the overlay runs and comes back after the step.
        assertEquals(View.GONE, screen.findViewById(R.id.btncontinue).getVisibility());
        assertAdStep(screen, MainActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btncontinue).getVisibility());
    }

    @Test
    public void mainAtTheThresholdShowsTheAdBeforeTheStateScreen() {
        setCount(2);
        MainActivity screen = start(MainActivity.class);
        continueWithName(screen, "USA");
        assertAdStep(screen, UsActivity.class);
    }

    @Test
    public void norateAtTheThresholdShowsTheAdBeforePage1() throws Exception {
        setCount(2);
        UsActivity screen = continueWithRateFlag("norate");
        assertAdStep(screen, Page1.class);
    }

    @Test
    public void pageTapAtTheThresholdShowsTheAdBeforeTheDetails() {
        // Each page gets a fresh count of 2 because the step just run reset it to 0.
        for (int p = 1; p <= 10; p++) {
            setCount(2);
            Activity page = start(PagesTest.PAGES.get(p - 1));
            // A tap on the page's layout leads to the details page at the same index.
            PagesTest.tapLayout(page);
            assertAdStep(page, PagesTest.DETAILS.get(p - 1));
        }
    }

    private static void assertClosingMovesOn(InterstitialListener listener, Class<? extends Activity> next) {
        // Called directly, with no ad shown, so only what closing does is checked.
        listener.onInterstitialAdClosed();
        assertOpens(next, nextStarted());
    }

    @Test
    public void aClosedInterstitialMovesOn() {
        assertClosingMovesOn(new WelcomeScreenInterstitialListener(start(WelcomeScreen.class)), MainActivity.class);
        assertClosingMovesOn(new MainActivityInterstitialListener(start(MainActivity.class)), UsActivity.class);
        assertClosingMovesOn(new UsActivityInterstitialListener(start(UsActivity.class)), Page1.class);
        assertClosingMovesOn(new Page1InterstitialListener(start(Page1.class)), PageDetails1.class);
        assertClosingMovesOn(new Page2InterstitialListener(start(Page2.class)), PageDetails2.class);
        assertClosingMovesOn(new Page3InterstitialListener(start(Page3.class)), PageDetails3.class);
        assertClosingMovesOn(new Page4InterstitialListener(start(Page4.class)), PageDetails4.class);
        assertClosingMovesOn(new Page5InterstitialListener(start(Page5.class)), PageDetails5.class);
        assertClosingMovesOn(new Page6InterstitialListener(start(Page6.class)), PageDetails6.class);
        assertClosingMovesOn(new Page7InterstitialListener(start(Page7.class)), PageDetails7.class);
        assertClosingMovesOn(new Page8InterstitialListener(start(Page8.class)), PageDetails8.class);
        assertClosingMovesOn(new Page9InterstitialListener(start(Page9.class)), PageDetails9.class);
        assertClosingMovesOn(new Page10InterstitialListener(start(Page10.class)), PageDetails10.class);
    }
}
