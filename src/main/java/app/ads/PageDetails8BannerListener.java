/*
 * Handles banner ad events for PageDetails8. A failed load requests a new banner into the screen's
 * bannerLayout and removes every child of the given layout on the UI thread. A dismissed
 * full-screen view also loads a new banner, and the other callbacks are empty.
 */
package app.ads;

import android.widget.LinearLayout;

import com.QUABETO.amnumbers.PageDetails8;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class PageDetails8BannerListener implements BannerListener {
    public final PageDetails8 details;
    public final LinearLayout layout;

    public PageDetails8BannerListener(PageDetails8 details, LinearLayout layout) {
        this.details = details;
        this.layout = layout;
    }

    @Override
    public void onBannerAdLoaded() {

    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        // Each failure requests another load immediately, with no delay or retry limit.
        IronSource.loadBanner(details.bannerLayout);
        // The removal runs on the UI thread because Android views may only change on the thread
        // that created them.
        details.runOnUiThread(new Runnable() {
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
        // Loads a fresh banner once the user returns from the ad's full-screen view.
        IronSource.loadBanner(details.bannerLayout);
    }

    @Override
    public void onBannerAdLeftApplication() {

    }
}
