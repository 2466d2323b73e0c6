/*
 * Hides Page9's loadingLayout overlay and shows the interstitial. After 900 ms it sets the shared
 * AdCounter count back to 0.
 */
package app.ads;

import android.view.View;

import com.QUABETO.amnumbers.Page9;
import com.ironsource.mediationsdk.IronSource;

public class Page9InterstitialRunnable implements Runnable {
    public final Page9 page;

    public Page9InterstitialRunnable(Page9 page) {
        this.page = page;
    }
    @Override
    public void run() {
        page.loadingLayout.setVisibility(View.GONE);
        IronSource.showInterstitial();
        // The reset is posted on the page's handler, so it runs 900 ms later on that handler's
        // thread.
        page.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //reset the ad counter
                AdCounter.getInstance().count = 0;
            }
        },900);

    }
}
