/*
 * When posted and run, hides the activity's loading layout, reveals its continue button and shows
 * an interstitial. It then schedules, on the activity's handler, a reset of the shared AdCounter
 * 900 ms later.
 */
package app.ads;

import android.view.View;

import com.QUABETO.amnumbers.MainActivity;
import com.ironsource.mediationsdk.IronSource;

public class MainActivityAdRunnable implements Runnable {
    public final MainActivity activity;

    public MainActivityAdRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingLayout.setVisibility(View.GONE);
        activity.continueButton.setVisibility(View.VISIBLE);
        IronSource.showInterstitial();

        // Reset the shared counter shortly after the interstitial is shown
        activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A reset to 0 rather than the initial 1 means three increments pass before
                // isThresholdReached is true again.
                AdCounter.getInstance().count = 0;
            }
        }, 900);
    }
}
