/*
 * Handles banner ad events for the PageDetails5 screen. When a banner fails to load, it requests a
 * new banner in the screen's bannerLayout and empties the container it was given. When a banner's
 * full-screen view is dismissed, it requests a banner again. All other banner events are ignored.
 */
package app.ads;

import android.widget.LinearLayout;

import com.QUABETO.amnumbers.PageDetails5;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class PageDetails5BannerListener implements BannerListener {
    public final PageDetails5 details;
    public final LinearLayout container;

      public PageDetails5BannerListener(PageDetails5 details, LinearLayout container) {
          this.details = details;
          this.container = container;
      }

      /**
       Invoked When Banner Loading Fails.
       @param ironSourceError - the reason for the error
       */
      @Override
      public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
          // The new banner is requested before the old container is cleared.
          IronSource.loadBanner(details.bannerLayout);
          // The removal is posted through runOnUiThread so the view change happens on the UI
          // thread, as Android requires.
          details.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                  container.removeAllViews();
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
          IronSource.loadBanner(details.bannerLayout);
      }

      @Override
      public void onBannerAdLeftApplication() {

      }

      @Override
      public void onBannerAdLoaded() {

      }
  }
