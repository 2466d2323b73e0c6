/*
 * Moves Page5 on to PageDetails5 when the interstitial is closed or fails to show, finishing Page5
 * each time. Load failures do nothing, and the other callbacks are empty.
 */
package app.ads;

import android.content.Intent;

import com.QUABETO.amnumbers.Page5;
import com.QUABETO.amnumbers.PageDetails5;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class Page5InterstitialListener implements InterstitialListener {
    public final Page5 page;

    public Page5InterstitialListener(Page5 page) {
        this.page = page;
    }

    @Override
    public void onInterstitialAdReady() {

    }

    /**
     * No new interstitial is requested after a failed load here.
     */
    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        // Close and show failure share this path, so PageDetails5 opens whether or not the ad
        // appeared.
        Intent intent = new Intent(page, PageDetails5.class);
        page.startActivity(intent);
        // Finishing Page5 keeps it off the back stack, so Back from PageDetails5 skips it.
        page.finish();
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        // Matches the close handler, so the user still advances when the ad cannot be shown.
        Intent intent = new Intent(page, PageDetails5.class);
        page.startActivity(intent);
        page.finish();
    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
