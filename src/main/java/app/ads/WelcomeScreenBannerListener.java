/*
 * Handles IronSource banner events for the WelcomeScreen. A failed load asks the SDK to load a
 * banner into screen.bannerLayout again and empties the given layout. A dismissed banner screen
 * triggers the same reload, and the loaded, clicked, presented and left-application callbacks do
 * nothing.
 */
package app.ads;

import android.widget.LinearLayout;

import com.QUABETO.amnumbers.WelcomeScreen;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class WelcomeScreenBannerListener implements BannerListener {
    public final WelcomeScreen screen;
    public final LinearLayout layout;

    public WelcomeScreenBannerListener(WelcomeScreen screen, LinearLayout layout) {
        this.screen = screen;
        this.layout = layout;
    }

    @Override
    public void onBannerAdLoaded() {

    }
    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        IronSource.loadBanner(screen.bannerLayout);
        // The layout is cleared through runOnUiThread because Android only allows view changes on
        // the UI thread.
        screen.runOnUiThread(new Runnable() {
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
        IronSource.loadBanner(screen.bannerLayout);
    }

    @Override
    public void onBannerAdLeftApplication() {

    }
}
