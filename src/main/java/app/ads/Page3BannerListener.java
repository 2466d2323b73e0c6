/*
 * Handles IronSource banner events for a Page3 screen. A failed load asks the SDK to load a banner
 * into the page's bannerLayout again and empties the given layout. A dismissed banner screen also
 * triggers a reload, and the other callbacks do nothing.
 */
package app.ads;

import android.widget.LinearLayout;

import com.QUABETO.amnumbers.Page3;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class Page3BannerListener implements BannerListener {
    public final Page3 page;
    public final LinearLayout layout;

    public Page3BannerListener(Page3 page, LinearLayout layout) {
        this.page = page;
        this.layout = layout;
    }

    @Override
    public void onBannerAdLoaded() {

    }
    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        IronSource.loadBanner(page.bannerLayout);
        // The layout is cleared through runOnUiThread because Android only allows view changes on
        // the UI thread.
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
        // Requests a fresh banner once the banner's screen has been dismissed.
        IronSource.loadBanner(page.bannerLayout);
    }

    @Override
    public void onBannerAdLeftApplication() {

    }
}
