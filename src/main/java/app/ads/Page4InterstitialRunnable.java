/*
 * Runs the ad step for Page4. It hides the rlAdLoading view, shows the interstitial through the ad
 * SDK, then sets the shared AdCounter count back to 0 after 900 ms on the page's handler.
 */
package app.ads;

import android.view.View;

import com.QUABETO.amnumbers.Page4;
import com.ironsource.mediationsdk.IronSource;

public class Page4InterstitialRunnable implements Runnable {

    public final Page4 page;

    public Page4InterstitialRunnable(Page4 page) {
        this.page = page;
    }

    @Override
    public void run() {
        //start inter ad
        page.rlAdLoading.setVisibility(View.GONE);
        IronSource.showInterstitial();

        //reset ad counter
        page.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdCounter.getInstance().count = 0;
            }
        },900);
    }
}
