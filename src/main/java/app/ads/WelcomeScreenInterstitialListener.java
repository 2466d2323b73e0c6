/*
 * Moves from WelcomeScreen to MainActivity when the interstitial is closed or fails to show,
 * finishing the welcome screen in both cases. A failed load immediately requests another
 * interstitial, and the other callbacks do nothing.
 */
package app.ads;

import android.content.Intent;

import com.QUABETO.amnumbers.MainActivity;
import com.QUABETO.amnumbers.WelcomeScreen;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class WelcomeScreenInterstitialListener implements InterstitialListener {
    public final WelcomeScreen screen;

    public WelcomeScreenInterstitialListener(WelcomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onInterstitialAdReady() {

    }
    @Override
    public void onInterstitialAdClosed() {
        //when the ad is closed
        Intent intent = new Intent(screen, MainActivity.class);
        screen.startActivity(intent);
        // Finishing after starting MainActivity takes the welcome screen off the back stack.
        screen.finish();
    }
    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        //This method is called when the content fails to show
        Intent intent = new Intent(screen, MainActivity.class);
        screen.startActivity(intent);
        // Same navigation as on close, so a show failure still leads into the app.
        screen.finish();
    }

    @Override
    public void onInterstitialAdClicked() {

    }

    @Override
    public void onInterstitialAdOpened() {
    }
    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        // Starts a new load straight after each failed load.
        IronSource.loadInterstitial();
    }
}
