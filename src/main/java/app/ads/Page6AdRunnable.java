/*
 * When run, hides Page6's rlAdLoading view and shows an interstitial. It then uses the page's
 * handler to reset the shared AdCounter to 0 after a 900 ms delay.
 */
package app.ads;

import android.view.View;

import com.QUABETO.amnumbers.Page6;
import com.ironsource.mediationsdk.IronSource;

public class Page6AdRunnable implements Runnable {
    public final Page6 page;

    public Page6AdRunnable(Page6 page) {
        this.page = page;
    }

    @Override
    public void run() {
        page.rlAdLoading.setVisibility(View.GONE);
        IronSource.showInterstitial();

        // Reset the shared counter shortly after the interstitial is shown
        page.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // From 0, three increments are needed before the threshold of 3 is reached again.
                AdCounter.getInstance().count = 0;
            }
        }, 900);
    }
}
