/*
 * Handles banner ad events for MainActivity. A failed load requests a new banner into the
 * activity's IS_bannerLayout and empties the given layout on the UI thread. Dismissing the
 * banner's full-screen view also loads a new banner. The other callbacks do nothing.
 */
package app.ads;

import android.widget.LinearLayout;

import com.QUABETO.amnumbers.MainActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class MainActivityBannerListener implements BannerListener {
    public final MainActivity activity;
    public final LinearLayout layout;

    public MainActivityBannerListener(MainActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onBannerAdLoaded() {

    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        // Each failure requests another load at once, with no delay or retry count.
        IronSource.loadBanner(activity.IS_bannerLayout);
        // Android views may only be changed on the thread that created them, so the clearing is
        // handed to the UI thread.
        activity.runOnUiThread(new Runnable() {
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
        // Loads a new banner once the user returns from the ad's full-screen view.
        IronSource.loadBanner(activity.IS_bannerLayout);
    }

    @Override
    public void onBannerAdLeftApplication() {

    }
}
