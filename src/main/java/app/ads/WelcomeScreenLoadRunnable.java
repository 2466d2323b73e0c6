/*
 * Ends the welcome screen's ad wait by hiding the loading overlay, making the continue button
 * visible again and showing the interstitial. After 900 ms it sets the shared AdCounter count back
 * to 0, which returns the counter to the below-threshold path.
 */
package app.ads;

import android.view.View;

import com.QUABETO.amnumbers.WelcomeScreen;
import com.ironsource.mediationsdk.IronSource;

public class WelcomeScreenLoadRunnable implements Runnable {
    public final WelcomeScreen screen;

    public WelcomeScreenLoadRunnable(WelcomeScreen screen) {
        this.screen = screen;
    }
    @Override
    public void run() {
        screen.loadingLayout.setVisibility(View.GONE);
        // Restores the button that WelcomeScreenClickListener hid before posting this runnable.
        screen.continueButton.setVisibility(View.VISIBLE);
        IronSource.showInterstitial();
        screen.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //reset the ad counter
                AdCounter.getInstance().count = 0;
            }
        },900);

    }
}
