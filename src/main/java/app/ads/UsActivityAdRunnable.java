/*
 * When run, hides UsActivity's loading layout and shows an interstitial. It then schedules, on the
 * activity's handler, a reset of the shared AdCounter to 0 after 900 ms.
 */
package app.ads;

import android.view.View;

import com.QUABETO.amnumbers.UsActivity;
import com.ironsource.mediationsdk.IronSource;

public class UsActivityAdRunnable implements Runnable {
    public final UsActivity activity;

    public UsActivityAdRunnable(UsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingLayout.setVisibility(View.GONE);
        // Unlike the MainActivity runnable, this one has no continue button to reveal before the
        // ad.
        IronSource.showInterstitial();

        // Reset the shared counter shortly after the interstitial is shown
        activity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After this reset, three increments are needed before the threshold of 3 is
                // reached again.
                AdCounter.getInstance().count = 0;
            }
        }, 900);
    }
}
