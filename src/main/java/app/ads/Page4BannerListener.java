/*
 * Handles banner ad events for the Page4 screen. When a banner fails to load, it requests a new
 * banner in the page's bannerLayout and empties the container it was given. When a banner's
 * full-screen view is dismissed, it requests a banner again. All other banner events are ignored.
 */
package app.ads;

import android.widget.LinearLayout;

import com.QUABETO.amnumbers.Page4;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class Page4BannerListener implements BannerListener {
    public final Page4 page;
    public final LinearLayout container;

      public Page4BannerListener(Page4 page, LinearLayout container) {
          this.page = page;
          this.container = container;
      }

      /**
       Invoked When Banner Loading Fails.
       @param ironSourceError - the reason for the error
       */
      @Override
      public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
          // The new banner is requested before the old container is cleared.
          IronSource.loadBanner(page.bannerLayout);
          // The removal is posted through runOnUiThread so the view change happens on the UI
          // thread, as Android requires.
          page.runOnUiThread(new Runnable() {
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
          IronSource.loadBanner(page.bannerLayout);
      }

      @Override
      public void onBannerAdLeftApplication() {

      }

      @Override
      public void onBannerAdLoaded() {

      }
  }
