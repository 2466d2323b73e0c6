/*
 * Handles banner ad events for Page1. A failed load requests a new banner into IS_bannerLayout and
 * clears the given layout on the UI thread. A dismissed full-screen view triggers a fresh load,
 * and the remaining callbacks are empty.
 */
package app.ads;

import android.widget.LinearLayout;

import com.QUABETO.amnumbers.Page1;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class Page1BannerListener implements BannerListener {
    public final Page1 page;
    public final LinearLayout layout;

    public Page1BannerListener(Page1 page, LinearLayout layout) {
        this.page = page;
        this.layout = layout;
    }

    @Override
    public void onBannerAdLoaded() {

    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        // Retries immediately on every failure, with no delay or limit.
        IronSource.loadBanner(page.IS_bannerLayout);
        // The view change is posted to the UI thread because views must be touched from the thread
        // that created them.
        page.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                layout.removeAllViews();
            }
        });

    }

    @Override
    public void onBannerAdClicked() {

    }

    @Override
    public void onBannerAdScreenPresented() {

    }

    @Override
    public void onBannerAdScreenDismissed() {
        // Loads a fresh banner after the user returns from the ad's full-screen view.
        IronSource.loadBanner(page.IS_bannerLayout);
    }

    @Override
    public void onBannerAdLeftApplication() {

    }
}
