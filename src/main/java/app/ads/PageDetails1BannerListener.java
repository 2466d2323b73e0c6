/*
 * Handles IronSource banner events for the PageDetails1 screen. A failed load asks the SDK to load
 * a banner into details.bannerView again and empties the given layout. A dismissed banner screen
 * triggers the same reload, and the loaded, clicked, presented and left-application callbacks do
 * nothing.
 */
package app.ads;

import android.widget.LinearLayout;

import com.QUABETO.amnumbers.PageDetails1;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class PageDetails1BannerListener implements BannerListener {
    public final PageDetails1 details;
    public final LinearLayout layout;

    public PageDetails1BannerListener(PageDetails1 details, LinearLayout layout) {
        this.details = details;
        this.layout = layout;
    }

    @Override
    public void onBannerAdLoaded() {

    }
    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        IronSource.loadBanner(details.bannerView);
        // The layout is cleared through runOnUiThread because Android only allows view changes on
        // the UI thread.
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
        // Requests a fresh banner once the banner's screen has been dismissed.
        IronSource.loadBanner(details.bannerView);
    }

    @Override
    public void onBannerAdLeftApplication() {

    }
}
